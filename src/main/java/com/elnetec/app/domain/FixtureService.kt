/*
 * Loads fixture lists from the repository on the given schedulers and passes them to the caller's
 * callbacks. Both loadLatest and loadFixtures use the same repository call. loadFixtures forwards
 * the team filter and hands over the whole list, while loadLatest passes no team and keeps only
 * the first element, cast to a list. One CompositeDisposable tracks both kinds of request, so
 * clear() cancels all of them.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.fixture.IFixtureRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class FixtureService(
    private val fixtureRepository: IFixtureRepository,
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) : IFixtureService {
    private val disposables = CompositeDisposable()

    /**
     * Besides an empty result, a null first element, e.g. [null], also ends in onError with a bare
     * Exception rather than in onSuccess.
     */
    override fun loadLatest(
        teamId: Int,
        onSuccess: (List<*>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        disposables.add(
            fixtureRepository.loadFixtures(teamId, team = null)
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { handleLatestError(onError, it) },
                    onSuccess = { handleLatest(onSuccess, onError, it) },
                ),
        )
    }

    override fun loadFixtures(
        teamId: Int,
        team: String?,
        onSuccess: (List<*>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        disposables.add(
            fixtureRepository.loadFixtures(teamId, team)
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { handleFixturesError(onError, it) },
                    onSuccess = { handleFixtures(onSuccess, it) },
                ),
        )
    }

    override fun clear() {
        disposables.clear()
    }

    private fun handleLatestError(onError: (Throwable) -> Unit, error: Throwable) {
        onError(error)
    }

    // Delivers the first group of fixtures, or an error when the result is empty.
    private fun handleLatest(
        onSuccess: (List<*>) -> Unit,
        onError: (Throwable) -> Unit,
        matches: List<*>,
    ) {
        (matches.getOrNull(0) as List<*>?)?.let(onSuccess) ?: onError(Exception())
    }

    private fun handleFixturesError(onError: (Throwable) -> Unit, error: Throwable) {
        onError(error)
    }

    /**
     * Passes the list through unchanged, whether it is empty or not.
     */
    private fun handleFixtures(
        onSuccess: (List<*>) -> Unit,
        matches: List<*>,
    ) {
        onSuccess(matches)
    }
}
