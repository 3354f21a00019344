/*
 * Receives a live match's event list, score and minute, pushed to it by its presenter.
 */
package com.elnetec.app.presentation.match_detail.minute

import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.data.live.LiveEventDto

interface IMatchDetailMinuteView : BaseView {

    fun showEvents(events: List<LiveEventDto?>)
    fun showScore(localGoals: String, visitorGoals: String, liveMinute: String)

}
