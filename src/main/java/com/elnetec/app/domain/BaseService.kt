/*
 * Gives subclasses one way to run a request once or repeatedly on the given schedulers, and to
 * cancel both kinds together. A subclass builds the request in createSingle from a parameter map;
 * load runs it once, and startPolling runs it on every tick of a timer. Every subscription goes
 * into the same CompositeDisposable, so clear() stops the timer and any request still in flight.
 */
package com.elnetec.app.domain

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class BaseService<T>(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) {
    private val disposables = CompositeDisposable()

    /**
     * Called once per load call and once per poll tick, each time with the same map the caller
     * gave.
     */
    abstract fun createSingle(parameters: Map<String, Any>): Single<T>

    fun load(
        map: Map<String, Any>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        disposables.add(
            subscribeSingle(
                parameters = map,
                onSuccess = onSuccess,
                onError = onError,
            ),
        )
    }

    fun startPolling(
        period: Long,
        timeUnit: TimeUnit,
        map: Map<String, Any>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The first tick fires at once (initial delay 0) and then every period, e.g. period 30
        // with SECONDS requests at 0s, 30s and 60s until clear(); a slow request does not hold
        // back the next tick.
        disposables.add(
            Observable.interval(0, period, timeUnit)
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribe { onTimerTick(map, onSuccess, onError, it) },
        )
    }

    /**
     * Disposes every tracked subscription but leaves the container usable, so load or startPolling
     * may be called again afterwards.
     */
    fun clear() {
        disposables.clear()
    }

    // Each tick starts a new request, tracked like a load so clear() cancels it too.
    private fun onTimerTick(
        parameters: Map<String, Any>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        @Suppress("UNUSED_PARAMETER") tick: Long,
    ) {
        disposables.add(
            subscribeSingle(
                parameters = parameters,
                onSuccess = onSuccess,
                onError = onError,
            ),
        )
    }

    private fun subscribeSingle(
        parameters: Map<String, Any>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        // Results and errors are delivered on observeOn, while the request itself is subscribed on
        // subscribeOn.
        return createSingle(parameters)
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
            .subscribeBy(
                onError = { handleError(onError, it) },
                onSuccess = { handleSuccess(onSuccess, it) },
            )
    }

    private fun handleError(onError: (Throwable) -> Unit, error: Throwable) {
        onError(error)
    }

    private fun handleSuccess(onSuccess: (T) -> Unit, item: T) {
        onSuccess(item)
    }
}
