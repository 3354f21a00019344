/*
 * Runs the home feed screen: a header match pager, an auto-rotating featured news pager, a
 * horizontal news carousel and a vertical feed list. While the view is at least started, results
 * from the view model's feed and live flows are collected. bindHome splits the home feeds among
 * the three news views and stages the rest in feedItems. Live results put a stream entry on top
 * and push feedItems into the list adapter. onViewCreated must run setupUI before observing and
 * fetching, because the collectors write into adapters and views that setupUI wires up.
 */
package com.elnetec.app.presentation.feed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.elnetec.app.R
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.navigation.CashlessNavigator
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.platform.CarouselLinearLayoutManager
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.data.model.directo.LiveDto
import com.elnetec.app.data.model.home.FeedValueDto
import com.elnetec.app.data.model.home.HomeDto
import com.elnetec.app.databinding.FragmentFeedBinding
import com.elnetec.app.presentation.common.EqualSpacingItemDecoration
import com.elnetec.app.presentation.components.header.HeaderMatchPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FeedFragment : BaseFragment<FragmentFeedBinding>() {

    private val viewModel: FeedViewModel by inject()
    private val navigator: Navigator by inject()
    private val cashlessNavigator: CashlessNavigator by inject()
    /**
     * Built from the first live item and kept across fetches, so a later home reload still gets
     * the stream put back on top.
     */
    private var streamFeedValue: FeedValueDto? = null
    /**
     * Set when the fullscreen player is opened and called from onActivityResult with the position
     * it returns.
     */
    private var fullscreenCallback: ((seconds: Float) -> Unit)? = null
    /**
     * Staging list for the vertical feed; bindHome rewrites it, but the adapter only sees it
     * through updateFeedAdapter.
     */
    private val feedItems = ArrayList<FeedValueDto>()

    /* Adapters */

    private val feedAdapter: FeedAdapter by lazy {
        // Ticketing clicks are accepted but do nothing; the view lifecycle is handed in for the
        // adapter's own use.
        FeedAdapter(
            onUrlClicked = ::navigateToUrl,
            onNewSelected = ::navigateToNewDetail,
            onToggleFullscreen = ::navigateToFullscreen,
            onFlockClicked = ::navigateToFlock,
            onWallpapersClicked = ::navigateToWallpapers,
            onTicketingClicked = { },
            onMediaBannerClicked = ::navigateToMedia,
            navigateVideoScreen = ::navigateVideoScreen,
            lifecycle = lifecycle
        )
    }

    private val pagerAdapter: HeaderMatchPagerAdapter by lazy {
        // The second callback is left empty, so that header action has no effect here.
        HeaderMatchPagerAdapter(::navigateToMatchDetail) { }
    }

    private val featuredNewsPagerAdapter: FeaturedNewsPagerAdapter by lazy {
        FeaturedNewsPagerAdapter(::navigateToNewDetail)
    }

    private val newsFeedAdapter: NewsFeedAdapter by lazy {
        NewsFeedAdapter(::navigateToNewDetail)
    }

    /* Handling data */

    private fun bindHome(home: HomeDto) {
        hideLoading()

        // A synthetic entry with an empty FeedDto, told apart only by its type string.
        val cashlessMediaCover = FeedValueDto(type = "espanyol_media", feed = FeedDto())

        updateHeaderMatches(home.matches)
        // Example with six "new" items: featured takes items 0 and 1, the carousel takes 2 to 4,
        // and item 5 stays in the main list. With fewer than five, the carousel gets the whole
        // "new" list.
        var newFeeds = home.feeds.filter { it.type == "new" }
        val featuredFeeds = newFeeds.take(2)
        // Items 2..4 are only taken when there are enough of them
        if (newFeeds.size >= 5) {
            newFeeds = newFeeds.slice(2..4)
        }

        val feedWithoutFeatured = home.feeds.toMutableList()
        feedWithoutFeatured.removeAll(featuredFeeds) // Removes the featured feed items
        feedWithoutFeatured.removeAll(newFeeds) // Removes the carousel feed items
        // Third row, or the last one when fewer than two items remain.
        feedWithoutFeatured.add(minOf(2, feedWithoutFeatured.size), cashlessMediaCover) // Inserts the cashless media cover
        // Only the staging list changes here; the visible list is refreshed once live data arrives
        // and calls updateFeedAdapter.
        replaceFeedItems(feedItems = feedWithoutFeatured)
        updateFeaturedNews(featuredFeeds)
        updateNewsFeed(newFeeds)
    }

    private fun showOnActivityNotFoundExceptionMessage() {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.error_browser_not_found)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(false)
            .create()

        alertDialog.setOnShowListener {
            // Replacing the button listener after show keeps the dialog's own positive handling
            // out of the way; with setCancelable(false) this button is the only way out.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Only dismisses the dialog.
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    /* Setup methods */

    private fun observeViewModel() {
        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so each restart
        // handles the flow's current value again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.feed.collect { feed ->
                    feed?.onSuccess { home ->
                        bindHome(home)
                    }
                    // Both collectors retry through fetchFeed, so a live failure also reloads the
                    // home feed.
                    if (feed?.exceptionOrNull() != null) {
                        hideLoading()
                        showError(retryFunc = { viewModel.fetchFeed() })
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.live.collect { liveData ->
                    liveData?.onSuccess { liveItems ->
                        hideLoading()
                        handleLiveFeeds(liveItems)
                    }
                    if (liveData?.exceptionOrNull() != null) {
                        hideLoading()
                        showError(retryFunc = { viewModel.fetchFeed() })
                    }
                }
            }
        }
    }

    private fun setupUI() {
        with(binding.rvFeed) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_small)))
            // Fixed size is declared even though the adapter is refreshed with
            // notifyDataSetChanged.
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        binding.srlFeed.setOnRefreshListener {
            viewModel.fetchFeed()
        }

        with(binding.vpHeaderMatch) {
            adapter = pagerAdapter
            // Keeps three pages on each side alive so the headers can follow app bar offset
            // changes without rebinding.
            offscreenPageLimit = 3
        }

        binding.vpFeaturedNews.adapter = featuredNewsPagerAdapter

        // Start auto scroll for featured news
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's scope, so the endless loop is cancelled when the view is
            // destroyed.
            autoScrollFeaturedNews()
        }


        binding.rvNewsCarousel.apply {
            layoutManager = CarouselLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                setScalingEnabled(true)
            }
            adapter = newsFeedAdapter
            // Snaps the nearest card to centre after a fling; combined with scaling, the centred
            // card is drawn largest.
            LinearSnapHelper().attachToRecyclerView(this)
        }


        with(binding.appbarFeed) {
            // Only the header page currently shown gets the offset, so it can react to the
            // collapsing app bar.
            addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                pagerAdapter.findCurrentHeader(binding.vpHeaderMatch)?.onOffsetChanged(
                    appBarLayout,
                    verticalOffset
                )
            }
        }

        // Shows the loading state until a collector calls hideLoading.
        startRefresh()
    }

    private suspend fun autoScrollFeaturedNews() {
        while (true) {
            delay(7_000)
            // bindingOrNull guards the gap between view teardown and coroutine cancellation.
            // Example: count 2, current 1 gives 2, which is not below 2, so it wraps to 0.
            bindingOrNull?.let { binding ->
                val nextPage = (binding.vpFeaturedNews.currentItem + 1)
                    .takeIf { it < featuredNewsPagerAdapter.count } ?: 0
                binding.vpFeaturedNews.currentItem = nextPage
            }
        }
    }
    private fun setLiveFeed(data: LiveDto) {
        val feedData = FeedDto(
            title = data.name,
            description = data.description,
            image = data.thumbnailUrl,
            videoUrl = data.iosdataUrl
        )
        // The iosdataUrl field is used as the video address of the stream entry.
        streamFeedValue = FeedValueDto(type = "stream", feed = feedData)
    }


    /* Methods */

    private fun replaceFeedItems(feedItems: List<FeedValueDto>) {
        this.feedItems.clear()
        this.feedItems.addAll(feedItems)
    }

    private fun updateHeaderMatches(matches: List<MatchPayloadDto>) {
        if (matches.isNotEmpty()) {
            pagerAdapter.matches = matches
            pagerAdapter.notifyDataSetChanged()
            // Opens on the middle match: five matches give index 2, four also give 2.
            binding.vpHeaderMatch.currentItem = matches.size / 2
            // The indicator is attached after the adapter is filled so it counts the new pages.
            binding.tabHeaderMatch.setViewPager(binding.vpHeaderMatch)
        }
    }

    private fun updateFeaturedNews(feeds: List<FeedValueDto>) {
        if (feeds.isNotEmpty()) {
            featuredNewsPagerAdapter.setItems(feeds)
            binding.tabFeaturedNews.setViewPager(binding.vpFeaturedNews)
        }
    }

    private fun updateNewsFeed(feeds: List<FeedValueDto>) {
        if (feeds.isNotEmpty()) {
            newsFeedAdapter.setItems(feeds)
            if (feeds.size > 1) {
                // Starts on the second card so there is a neighbour visible on each side.
                binding.rvNewsCarousel.scrollToPosition(1)
            }
        }
    }

    private fun handleLiveFeeds(liveData: ArrayList<LiveDto>) {
        // Only the first live item is used; an empty result keeps the previous stream entry.
        if (liveData.isNotEmpty()) setLiveFeed(liveData[0])
        updateFeedAdapter()
    }

    private fun navigateToFlock() {
        navigator.openPerico(activity)
    }

    private fun navigateToFullscreen(url: String, playFrom: Float, callback: (seconds: Float) -> Unit) {
        // Only the latest callback is held, so a second open before a result replaces the first.
        this.fullscreenCallback = callback
        navigator.openFullScreen(this, url, playFrom)
    }

    private fun navigateToMatchDetail(dto: MatchPayloadDto) {
        // The trailing 1 is passed through unchanged to the navigator.
        navigator.openMatchDetail(context, dto.match.id, 1)
    }

    private fun navigateToMedia() {
        navigator.openMedia(activity)
    }

    private fun navigateToNewDetail(feedDto: FeedDto, sharedElementView: ImageView) {
        navigator.openNews(this, feedDto, sharedElementView)
    }

    private fun navigateToUrl(url: String) {
        navigator.openCustomTab(context, url)
    }

    private fun navigateToWallpapers() {
        navigator.openWallpapers(activity)
    }

    private fun navigateVideoScreen(feedDto: FeedDto) {
        // A null flag counts as not exclusive.
        if (feedDto.isExclusive == true) {
            // Access granted opens the video; refusal offers the login dialog instead.
            cashlessNavigator.requestAccess(
                onSuccess = { navigator.openFullScreenVideo(activity, feedDto) },
                onFailure = { showExclusiveLoginDialog(feedDto) }
            )
        } else {
            navigator.openFullScreenVideo(activity, feedDto)
        }
    }

    private fun showExclusiveLoginDialog(feedDto: FeedDto) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.content_exclusive_title))
            .setMessage(getString(R.string.content_exclusive_message))
            .setPositiveButton(getString(R.string.content_exclusive_login_button)) { dialog, id ->
                onExclusiveLoginClicked(feedDto, dialog, id)
            }
            .setNegativeButton(getString(R.string.content_exclusive_cancel_button)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun onExclusiveLoginClicked(feedDto: FeedDto, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

        // No failure handler is given; an error shows the browser-not-found dialog.
        cashlessNavigator.startSession(
            onSuccess = { navigator.openFullScreenVideo(activity, feedDto) },
            onFailure = null,
            onError = ::showOnActivityNotFoundExceptionMessage
        )
    }


    /* Overriden methods */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fullscreen player returns the current position in seconds.
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 420 is the one this result is matched against; other codes or cancelled
        // results are ignored.
        if (requestCode == 420 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra resumes from 0 seconds.
            fullscreenCallback?.invoke(data.getFloatExtra("extra:seconds", 0f))
        }
    }

    /* Public methods */

    fun updateFeedAdapter() {
        // The live stream is kept on top of the list and added only once
        streamFeedValue?.let {
            // Because bindHome replaces feedItems, the stream goes back on top after every fetch.
            if (feedItems.firstOrNull()?.type != "stream") feedItems.add(0, it)
        }
        // The fragment's own list is handed over, so later edits to feedItems reach the adapter on
        // the next notify.
        feedAdapter.items = feedItems
        feedAdapter.notifyDataSetChanged()
    }

    fun startRefresh() {
        showLoading()
        // Also shows the pull-to-refresh spinner, which hideLoading turns off.
        binding.srlFeed.isRefreshing = true
    }

    /* Lifecycle methods */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is tracked on every view creation, including after returning from the back
        // stack.
        trackScreen(TrackingScreen.Home)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Drops the inline video view reference held by the adapter on each resume; nothing
        // happens if there is no activity.
        clearInlineView()
    }

    private fun clearInlineView() {
        activity?.runOnUiThread {
            feedAdapter.inlineView = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeViewModel()
        viewModel.fetchFeed()
    }

    /* Tools */

    override fun hideLoading() {
        super.hideLoading()
        // Counterpart to startRefresh: reveals the app bar and list and stops the refresh spinner.
        binding.appbarFeed.show()
        binding.rvFeed.show()
        binding.srlFeed.isRefreshing = false
    }

    /* Static tools */

    companion object {
        fun createInstance(): FeedFragment = FeedFragment()
    }

    /* View binding */

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeedBinding =
        FragmentFeedBinding::inflate
}
