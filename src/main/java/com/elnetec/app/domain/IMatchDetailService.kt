/*
 * Declares how a single match detail is loaded and a factory that returns MatchDetailService for
 * the given repository and schedulers.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.matches.IMatchDetailRepository
import com.elnetec.app.data.matches.MatchDetailDto
import io.reactivex.Scheduler

interface IMatchDetailService : Clearable {
    /**
     * Both matchId and position may be null.
     */
    fun loadMatchDetail(
        matchId: String?,
        position: Int?,
        onSuccess: (MatchDetailDto) -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * Returns the interface type, so callers depend only on this contract and not on
     * MatchDetailService.
     */
    companion object {
        fun create(
            matchDetailRepository: IMatchDetailRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler,
        ): IMatchDetailService {
            return MatchDetailService(matchDetailRepository, observeOn, subscribeOn)
        }
    }
}
