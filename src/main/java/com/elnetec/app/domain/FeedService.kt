/*
 * Runs the home repository's two requests on the given schedulers and hands each result or error
 * to the caller's callbacks. loadFeed uses loadHome() and delivers a plain list, while loadHome
 * uses loadHomeMatches() and delivers a HomeDto. Both subscriptions share one CompositeDisposable,
 * so clear() cancels whichever one is still running.
 */
package com.elnetec.app.domain

import com.elnetec.app.data.home.HomeDto
import com.elnetec.app.data.home.IHomeRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class FeedService(
    private val repository: IHomeRepository,
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) : IFeedService {
    private val disposables = CompositeDisposable()

    override fun loadFeed(
        onSuccess: (ArrayList<Any>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Callbacks run on observeOn; the repository call is subscribed on subscribeOn.
        disposables.add(
            repository.loadHome()
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { handleFeedError(onError, it) },
                    onSuccess = { handleFeedSuccess(onSuccess, it) },
                ),
        )
    }

    override fun loadHome(onSuccess: (HomeDto) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            repository.loadHomeMatches()
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { handleHomeError(onError, it) },
                    onSuccess = { handleHomeSuccess(onSuccess, it) },
                ),
        )
    }

    /**
     * After this, callbacks for pending requests are never invoked, and the service can still be
     * used for later loads.
     */
    override fun clear() {
        disposables.clear()
    }

    private fun handleHomeError(onError: (Throwable) -> Unit, error: Throwable) {
        onError(error)
    }

    private fun handleHomeSuccess(onSuccess: (HomeDto) -> Unit, home: HomeDto) {
        onSuccess(home)
    }

    private fun handleFeedError(onError: (Throwable) -> Unit, error: Throwable) {
        onError(error)
    }

    private fun handleFeedSuccess(onSuccess: (ArrayList<Any>) -> Unit, dataList: ArrayList<Any>) {
        onSuccess(dataList)
    }
}
