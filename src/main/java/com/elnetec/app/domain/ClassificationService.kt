/*
 * Loads a team's ranking as an RxJava Single and hands the result or error to plain callbacks. The
 * two injected schedulers choose the threads. Every subscription goes into one composite, so
 * clear() cancels any load still running.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.ranking.IRankingRepository
import com.elnetec.app.data.ranking.RankingDto
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ClassificationService(
    private val rankingRepository: IRankingRepository,
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler
) : IRankingService {

    private val disposables = CompositeDisposable()

    /**
     * clear() disposes the held subscriptions but leaves the composite usable, so later loads
     * still work.
     */
    override fun clear() { disposables.clear() }

    override fun loadRanking(
        teamKey: TeamKey,
        onSuccess: (List<RankingDto>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        rankingRepository
            .fetchRanking(teamKey)
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
            .subscribeBy(
                onError = { error ->
                    onError(error)
                },
                onSuccess = { rankingList ->
                    onSuccess(rankingList)
                }
            )
            .addTo(disposables)
    }
}
