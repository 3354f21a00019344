/*
 * Wires a matches service into the presenter lifecycle. On create it requests matches for the
 * current team key and routes success and failure to the presenter's handlers. On destroy it
 * clears the service.
 */
package com.elnetec.app.presentation.components.matches

import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.teams.TeamKey
import com.elnetec.app.domain.IMatchesService

class MatchesPresenterBinder(view: IMatchesView, service: IMatchesService) : MatchesPresenter(view) {

    init {
        subscribeOnCreate { loadMatches(service, this) }
        subscribeOnDestroy { clearMatches(service) }
    }

    companion object {
        private fun handleMatchesSuccess(binder: MatchesPresenterBinder, matches: MatchesDto) =
            binder.onGetMatchesSuccess(matches)

        private fun handleMatchesError(binder: MatchesPresenterBinder, error: Throwable) =
            binder.onGetMatchesError(error)

        /**
         * teamKey is read when loading runs, not at construction, and a null key falls back to
         * TeamKey.FIRST_TEAM.
         */
        private fun loadMatches(service: IMatchesService, binder: MatchesPresenterBinder) =
            service.loadMatches(
                teamKey = binder.teamKey ?: TeamKey.FIRST_TEAM,
                onMatchesSuccess = { handleMatchesSuccess(binder, it) },
                onMatchesError = { handleMatchesError(binder, it) }
            )

        private fun clearMatches(service: IMatchesService) = service.clear()
    }
}
