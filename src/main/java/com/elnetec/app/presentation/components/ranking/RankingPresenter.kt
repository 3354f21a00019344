/*
 * Presenter that stores the selected team key and reruns initialization whenever the key is set.
 * It shows either the loaded ranking or an error that offers a retry.
 */
package com.elnetec.app.presentation.components.ranking

import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.ranking.RankingDto
import com.elnetec.app.data.teams.TeamKey

open class RankingPresenter(
    view: IRankingView
) : Presenter<IRankingView>(view) {

    /**
     * Null means no team is chosen, and the binder then falls back to FIRST_TEAM.
     */
    var teamKey: TeamKey? = null
        private set

    fun onGetRankingError(error: Throwable) {
        // Offers a retry that re-runs the initialization
        view?.showError(::initialize)
    }

    fun onRankingLoaded(rankingDtoList: List<RankingDto>) {
        view?.hideLoading()
        view?.showRanking(rankingDtoList)
    }

    fun setTeamKey(teamKey: TeamKey?) {
        this.teamKey = teamKey
        initialize()
    }
}
