/*
 * Chains two service requests for the feed screen. On create it loads the home data, and only
 * after that succeeds does it request live items. Both failures end in onGetItemsError, and on
 * destroy the service is cleared.
 */
package com.elnetec.app.presentation.feed

import com.elnetec.app.data.home.HomeDto
import com.elnetec.app.domain.IFeedService

class FeedPresenterBinder(view: IFeedView, feedService: IFeedService) : FeedPresenter(view) {

    init {
        subscribeOnCreate { loadFeed(feedService, this) }
        subscribeOnDestroy { clearFeed(feedService) }
    }

    companion object {
        private fun handleItemsError(binder: FeedPresenterBinder, error: Throwable) =
            binder.onGetItemsError(error)

        /**
         * Live items arrive as an untyped ArrayList and pass to the view unchanged.
         */
        private fun handleLiveItems(binder: FeedPresenterBinder, items: ArrayList<*>) =
            binder.onLiveItemsLoaded(items)

        /**
         * Home content is shown before live items are requested, so if home loading fails,
         * loadFeed is never called.
         */
        private fun handleHomeSuccess(binder: FeedPresenterBinder, service: IFeedService, home: HomeDto) {
            binder.onHomeLoaded(home)
            service.loadFeed(
                onFeedSuccess = { handleLiveItems(binder, it) },
                onFeedError = { handleItemsError(binder, it) }
            )
        }

        private fun handleFeedError(binder: FeedPresenterBinder, error: Throwable) =
            binder.onGetItemsError(error)

        private fun loadFeed(service: IFeedService, binder: FeedPresenterBinder) =
            service.loadHome(
                onHomeSuccess = { handleHomeSuccess(binder, service, it) },
                onHomeError = { handleFeedError(binder, it) }
            )

        private fun clearFeed(service: IFeedService) = service.clear()
    }
}
