/*
 * Declares the fixture loading contract and a factory that returns a FixtureService wired to the
 * given repository and schedulers.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.fixture.IFixtureRepository
import io.reactivex.Scheduler

interface IFixtureService : Clearable {
    /**
     * Delivers only the first element of the repository's result, and reports an error when there
     * is none.
     */
    fun loadLatest(teamId: Int, onSuccess: (List<*>) -> Unit, onError: (Throwable) -> Unit)

    fun loadFixtures(
        teamId: Int,
        team: String?,
        onSuccess: (List<*>) -> Unit,
        onError: (Throwable) -> Unit,
    )

    companion object {
        fun create(
            fixtureRepository: IFixtureRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler,
        ): IFixtureService {
            return FixtureService(fixtureRepository, observeOn, subscribeOn)
        }
    }
}
