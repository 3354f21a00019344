/*
 * Turns match load results into view calls: success hides loading then shows matches, failure
 * shows an error with initialize() as retry.
 */
package com.elnetec.app.presentation.components.matches

import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.teams.TeamKey

open class MatchesPresenter(view: IMatchesView) : Presenter<IMatchesView>(view) {

    var teamKey: TeamKey? = null
        set(value) {
            field = value
            // Runs on every assignment, null included.
            super.initialize()
        }

    fun onGetMatchesSuccess(matches: MatchesDto) {
        view?.hideLoading()
        view?.showMatches(matches)
    }

    fun onGetMatchesError(error: Throwable) {
        view?.showError(this::initialize)
    }
}
