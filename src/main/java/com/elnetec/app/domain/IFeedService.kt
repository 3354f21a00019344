/*
 * Declares the feed contract, which callers can clear, and a factory that builds FeedService from
 * a repository and two schedulers.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable
import com.elnetec.app.data.home.HomeDto
import com.elnetec.app.data.home.IHomeRepository
import io.reactivex.Scheduler

interface IFeedService : Clearable {

    fun loadFeed(onSuccess: (ArrayList<Any>) -> Unit, onError: (Throwable) -> Unit)

    fun loadHome(onSuccess: (HomeDto) -> Unit, onError: (Throwable) -> Unit)

    companion object {
        // observeOn is where the callbacks run; subscribeOn is where the request is subscribed.
        fun create(
            repository: IHomeRepository,
            observeOn: Scheduler,
            subscribeOn: Scheduler,
        ): IFeedService {
            return FeedService(repository, observeOn, subscribeOn)
        }
    }
}
