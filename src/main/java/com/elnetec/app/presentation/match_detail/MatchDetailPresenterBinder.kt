/*
 * Connects a match detail service to the presenter lifecycle. On create it loads the detail for
 * the presenter's matchId and matchday and sends the result to onMatchDetailLoaded or
 * onGetMatchDetailError. On destroy it clears the service.
 */
package com.elnetec.app.presentation.match_detail

import com.elnetec.app.data.matches.MatchDetailDto
import com.elnetec.app.domain.IMatchDetailService

class MatchDetailPresenterBinder(view: IMatchDetailView, service: IMatchDetailService) : MatchDetailPresenter(view) {

    init {
        subscribeOnCreate { loadMatchDetail(service, this) }
        subscribeOnDestroy { clearMatchDetail(service) }
    }

    companion object {
        private fun handleMatchDetailSuccess(
            binder: MatchDetailPresenterBinder,
            matchDetail: MatchDetailDto
        ) = binder.onMatchDetailLoaded(matchDetail)

        private fun handleMatchDetailError(binder: MatchDetailPresenterBinder, error: Throwable) =
            binder.onGetMatchDetailError(error)

        /**
         * Both values are read when loading runs and passed through as they are, null included,
         * with no fallback as in the matches binder.
         */
        private fun loadMatchDetail(service: IMatchDetailService, binder: MatchDetailPresenterBinder) =
            service.loadMatchDetail(
                matchId = binder.matchId,
                matchday = binder.matchday,
                onMatchDetailSuccess = {
                    handleMatchDetailSuccess(
                        binder = binder,
                        matchDetail = it
                    )
                },
                onMatchDetailError = { handleMatchDetailError(binder, it) }
            )

        private fun clearMatchDetail(service: IMatchDetailService) = service.clear()
    }
}
