/*
 * Pushes each polled live match into its view and turns a polling error into an error prompt in
 * the view.
 */
package com.elnetec.app.presentation.match_detail.minute

import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.live.LiveMatchDto

open class MatchDetailMinutePresenter(view: IMatchDetailMinuteView) :
    Presenter<IMatchDetailMinuteView>(view) {

    var isActive: Boolean = false
    var matchId: String = ""

    fun renderLiveMatch(liveMatch: LiveMatchDto) {
        view?.run {
            // Clears the earlier events before this poll's list is shown.
            clearEvents()
            showEvents(liveMatch.matchLiveList)
            showScore(liveMatch.localGoals, liveMatch.visitorGoals, liveMatch.liveMinute)
        }
    }

    fun onGetMatchLiveError(error: Throwable) {
        // Hands initialize to showError as the action the error display can run.
        view?.showError(::initialize)
    }

}
