/*
 * Declares the polling contract for a live match, which takes a period and unit, a polling flag
 * and the match id, plus a factory that returns MatchLiveService.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.live.IMatchLiveRepository
import com.elnetec.app.data.live.LiveMatchDto
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

interface IMatchLiveService : Clearable {
    /**
     * Unlike match detail loading, the match id here cannot be null.
     */
    fun pollLive(
        period: Long,
        timeUnit: TimeUnit,
        polling: Boolean,
        matchId: String,
        onSuccess: (LiveMatchDto) -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * Returns the contract type, so callers never depend on MatchLiveService directly.
     */
    companion object {
        fun create(
            matchLiveRepository: IMatchLiveRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler,
        ): IMatchLiveService {
            return MatchLiveService(matchLiveRepository, observeOn, subscribeOn)
        }
    }
}
