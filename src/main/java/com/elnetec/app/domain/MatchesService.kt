/*
 * Loads the match list for one team key from the repository as a one-shot stream, with the work on
 * subscribeOn and the callbacks on observeOn.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.matches.IMatchesRepository
import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class MatchesService(private val matchesRepository: IMatchesRepository,
                     private val observeOn: Scheduler,
                     private val subscribeOn: Scheduler) : IMatchesService {

    /**
     * Holds every pending load; clear() disposes them but, unlike dispose(), leaves the container
     * able to accept later loads.
     */
    private val disposables = CompositeDisposable()

    override fun loadMatches(teamKey: TeamKey, onSuccess: (MatchesDto) -> Unit, onError: (Throwable) -> Unit) {
        val disposable = matchesRepository.loadMatches(teamKey)
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                        onSuccess = { onSuccess(it) },
                        onError = { onError(it) }
                )

        disposables.add(disposable)
    }

    override fun clear() = disposables.clear()

}
