package com.elnetec.app.presentation.feed

import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.common.FeedDto
import com.elnetec.app.data.home.FeedValueDto
import com.elnetec.app.data.home.HomeDto

open class FeedPresenter(view: IFeedView) : Presenter<IFeedView>(view) {
    fun onGetItemsError(error: Throwable) {
        view?.showError(this::initialize)
    }

    fun onLiveItemsLoaded(live: ArrayList<*>) {
        view?.hideLoading()
        view?.showLiveItems(live)
    }

    fun onHomeLoaded(home: HomeDto) {
        view?.hideLoading()
        view?.showHeader(home.matches)
        // The first two news items are highlights; with five or more, items 2..4 form the news list
        val new = home.feeds.filter { it.type == "new" }.run {
            // With three news items the list keeps all three, so the highlights are in both. With
            // six, the list gets items 2-4 and item 5 stays in the feed.
            take(number = 2) to (if (size >= 5) slice(2..4) else this)
        }
        val feeds = home.feeds.toMutableList()
        feeds.removeAll(new.first)
        feeds.removeAll(new.second)
        // Third row, or the last one when fewer than two items remain.
        feeds.add(minOf(2, feeds.size), mediaItem)
        view?.showFeed(feeds)
        view?.showHighlights(new.first)
        view?.showNewItems(new.second)
    }

    private val mediaItem = FeedValueDto(type = "espanyol_media", feed = FeedDto())
}
