/*
 * View for the feed screen's header, feed, highlights, news and live item lists.
 */
package com.elnetec.app.presentation.feed

import com.elnetec.app.core.platform.BaseView

interface IFeedView : BaseView {
    fun showHeader(items: List<*>)
    fun showFeed(items: List<*>)
    fun showHighlights(items: List<*>)
    fun showNewItems(items: List<*>)
    fun showLiveItems(items: ArrayList<*>)
}
