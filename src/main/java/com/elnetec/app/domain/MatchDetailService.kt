/*
 * Loads one match's detail from the repository as a one-shot stream and passes the result or error
 * to the caller's callbacks on the observeOn scheduler, while the repository work runs on
 * subscribeOn.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.matches.IMatchDetailRepository
import com.elnetec.app.data.matches.MatchDetailDto
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class MatchDetailService(private val matchDetailRepository: IMatchDetailRepository,
                         private val observeOn: Scheduler,
                         private val subscribeOn: Scheduler) : IMatchDetailService {

    private val disposables = CompositeDisposable()

    override fun loadMatchDetail(matchId: String?, position: Int?, onSuccess: (MatchDetailDto) -> Unit, onError: (Throwable) -> Unit) {
        // subscribeOn acts on the upstream subscription wherever it sits in the chain, so placing
        // it after observeOn still moves the repository call onto that scheduler.
        val disposable = matchDetailRepository.loadMatchDetail(matchId, position)
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                        onSuccess = { onSuccess(it) },
                        onError = { onError(it) })

        disposables.add(disposable)
    }

    override fun clear() = disposables.clear()

}
