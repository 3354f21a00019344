/*
 * Wires the presenter to a live service: on create it starts polling every 30 seconds with
 * renderLiveMatch and onGetMatchLiveError as callbacks, and on destroy it clears the service.
 */
package com.elnetec.app.presentation.match_detail.minute

import com.elnetec.app.domain.IMatchLiveService
import java.util.concurrent.TimeUnit

class MatchDetailMinutePresenterBinder(view: IMatchDetailMinuteView, service: IMatchLiveService) :
    MatchDetailMinutePresenter(view) {

    init {
        subscribeOnCreate {
            // isActive and matchId are read when this block runs, not when the binder is built, so
            // they need their values before then.
            service.pollLive(
                period = 30,
                unit = TimeUnit.SECONDS,
                isActive = isActive,
                matchId = matchId,
                onSuccess = ::renderLiveMatch,
                onError = ::onGetMatchLiveError
            )
        }
        subscribeOnDestroy(service::clear)
    }

}
