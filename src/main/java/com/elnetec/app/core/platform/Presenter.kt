/*
 * Base presenter holding a nullable view and broadcasting lifecycle events on a PublishSubject,
 * which replays nothing, so callbacks from subscribeOnCreate or subscribeOnDestroy must be
 * registered before the event fires.
 */
package com.elnetec.app.core.platform

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class Presenter<V : BaseView>(open var view: V?) {
    val events = PublishSubject.create<Presentable>()
    private val disposables = CompositeDisposable()

    /**
     * ON_DESTROY goes out first, so destroy callbacks run while the view is still set.
     */
    fun onDestroy() {
        events.onNext(Presentable.ON_DESTROY)
        view = null
        disposables.clear()
    }

    fun onCreate() {
        view?.onCreate()
        events.onNext(Presentable.ON_CREATE)
    }

    fun subscribeOnCreate(func: () -> Unit) {
        disposables.add(events.filter { it == Presentable.ON_CREATE }
            .subscribe { func() })
    }

    fun subscribeOnDestroy(func: () -> Unit) {
        disposables.add(events.filter { it == Presentable.ON_DESTROY }
            .subscribe { func() })
    }
}
