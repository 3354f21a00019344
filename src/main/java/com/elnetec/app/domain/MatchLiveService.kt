/*
 * Fetches a live match once or repeatedly through BaseService, which calls createSingle with a
 * parameter map to build each request; the match id travels in that map under the map:matchId key.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.live.IMatchLiveRepository
import com.elnetec.app.data.live.LiveMatchDto
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class MatchLiveService(private val matchLiveRepository: IMatchLiveRepository,
                       observeOn: Scheduler,
                       subscribeOn: Scheduler) : BaseService<LiveMatchDto>(observeOn, subscribeOn), IMatchLiveService {

    override fun pollLive(period: Long, timeUnit: TimeUnit, polling: Boolean, matchId: String, onSuccess: (LiveMatchDto) -> Unit, onError: (Throwable) -> Unit) {
        val mapper = mapOf("map:matchId" to matchId)

        when (polling) {
            true -> startPolling(period, timeUnit, mapper, onSuccess, onError)
            else -> load(mapper, onSuccess, onError)
        }
    }

    override fun createSingle(map: Map<String, Any>): Single<LiveMatchDto> {
        // The safe cast gives null when the key is missing or not a String, and that null is
        // passed to the repository.
        return matchLiveRepository.loadLiveMatch(map["map:matchId"] as? String)
    }

}
