/*
 * Declares match list loading keyed by team, with a factory that returns MatchesService wired to
 * the repository and schedulers.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.matches.IMatchesRepository
import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Scheduler

interface IMatchesService : Clearable {
    /**
     * Takes a TeamKey rather than a raw number, so callers can pass only one of its six entries.
     */
    fun loadMatches(teamKey: TeamKey, onSuccess: (MatchesDto) -> Unit, onError: (Throwable) -> Unit)

    companion object {
        fun create(
            matchesRepository: IMatchesRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler,
        ): IMatchesService {
            return MatchesService(matchesRepository, observeOn, subscribeOn)
        }
    }
}
