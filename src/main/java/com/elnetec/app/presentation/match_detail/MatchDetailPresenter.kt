/*
 * Shows a loaded match detail after hiding loading, or an error with initialize() as retry.
 */
package com.elnetec.app.presentation.match_detail

import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.matches.MatchDetailDto

open class MatchDetailPresenter(view: IMatchDetailView) : Presenter<IMatchDetailView>(view) {

    /**
     * These are plain properties, unlike teamKey in MatchesPresenter, so setting them does not
     * call initialize().
     */
    var matchId: String? = null
    var matchday: Int? = null

    fun onMatchDetailLoaded(matchDetail: MatchDetailDto) {
        view?.hideLoading()
        view?.showMatchDetail(matchDetail)
    }

    fun onGetMatchDetailError(error: Throwable) {
        view?.showError(this::initialize)
    }
}
