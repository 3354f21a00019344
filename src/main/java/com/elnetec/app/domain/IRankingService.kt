/*
 * Contract for loading a team's ranking through callbacks, with a clear() to cancel loads still
 * running. Its factory builds a ClassificationService.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.ranking.IRankingRepository
import com.elnetec.app.data.ranking.RankingDto
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Scheduler

interface IRankingService : Clearable {
    fun loadRanking(teamKey: TeamKey, onSuccess: (List<RankingDto>) -> Unit, onError: (Throwable) -> Unit)

    companion object {
        // observeOn is where callbacks are delivered, and subscribeOn is where the fetch itself
        // runs.
        fun createService(
            rankingRepository: IRankingRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler
        ): IRankingService {
            return ClassificationService(rankingRepository, observeOn, subscribeOn)
        }
    }
}
