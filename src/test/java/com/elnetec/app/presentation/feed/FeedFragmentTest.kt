/*
 * Exercises the home feed inside the main activity. feedOf waits for the full 17-row list and
 * clears the intents started during launch, so each test sees only what its own taps start. row
 * scrolls a position into view and returns its attached item view, and find searches a view tree
 * for the first view of a given type. online and pull supply events Robolectric does not produce
 * on its own: network availability and the swipe-refresh callback. The tests cover the feed's
 * order, what each row type opens, the video time passing between the inline and full-screen
 * players, refresh and its failure overlay, and the footer of a short feed.
 */
package com.elnetec.app.presentation.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.elnetec.app.AppTest
import com.elnetec.app.BuildConfig
import com.elnetec.app.R
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.presentation.fullscreen.FullScreenActivity
import com.elnetec.app.presentation.fullscreen.FullScreenVideoActivity
import com.elnetec.app.presentation.main.MainActivity
import com.elnetec.app.presentation.match_detail.MatchDetailActivity
import com.elnetec.app.presentation.new_.NewActivity
import com.elnetec.app.presentation.perico.PericoActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.net.URL

class FeedFragmentTest : AppTest() {

    private fun feedOf(activity: MainActivity): RecyclerView {
        // 17 is the row count of the complete feed; any other count means the list is not yet, or
        // no longer, fully built.
        waitFor("the feed rows") { activity.findViewById<RecyclerView>(R.id.rv_feed)?.adapter?.itemCount == 17 }
        // Without this, started() could return an intent started during launch instead of the one
        // caused by the test's tap.
        shadowOf(activity.application).clearNextStartedActivities()
        return activity.findViewById(R.id.rv_feed)
    }

    private fun row(feed: RecyclerView, position: Int): View {
        // Scrolling only requests a layout; the holder exists once a layout pass has bound that
        // position, hence the wait.
        feed.scrollToPosition(position)
        waitFor("row $position") { feed.findViewHolderForAdapterPosition(position) != null }
        return feed.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first and pre-order: the view itself is returned if it matches, otherwise the first
     * match among the children in index order, or null when nothing in the subtree has the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The player waits for the network callback that Robolectric never sends by itself. */
    private fun online() {
        // Reports a network as available to every registered callback, then drains the main looper
        // so that work those callbacks post runs before the test continues.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A pull shows the spinner and ends in the layout's refresh listener (its animation needs real frames). */
    private fun pull(activity: Activity): SwipeRefreshLayout {
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.srl_feed)
        // Setting isRefreshing first mirrors the spinner a real pull shows, so waiting for it to
        // clear marks the end of the refresh. The listener is read from the private mListener
        // field by reflection because SwipeRefreshLayout exposes no getter, and onRefresh is
        // called on it in place of the gesture.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return refresh
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call returns the
     * next intent, or null once none is left.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun feedShowsTheHeaderMatchesNewsAndRowsInTheCodesOrder() {
        val activity = launchMain()
        val feed = feedOf(activity)
        val header = activity.findViewById<ViewPager>(R.id.vp_header_match)
        // The header pager holds five match pages. The page tagged header2 shows a live match.
        assertEquals(5, header.adapter!!.count)
        assertTrue(texts(header.findViewWithTag<View>("header2")).any { it.startsWith("Live") })
        // Only the two featured titles are kept from the pager's texts, so the assertion checks
        // their order without depending on other labels.
        assertEquals(listOf("El primer equipo arranca la pretemporada", "Nueva equipación para la temporada"),
            texts(activity.findViewById(R.id.vp_featured_news)).filter { it.startsWith("El primer") || it.startsWith("Nueva") })
        // The news carousel holds three entries, and the third news title is among its texts.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_news_carousel).adapter!!.itemCount)
        assertTrue(texts(activity.findViewById(R.id.rv_news_carousel)).contains("El filial golea en su estreno"))
        // Position 2 is the stream row, drawn by the live holder.
        assertTrue(feed.findViewHolderForAdapterPosition(2) is FeedAdapter.LiveViewHolder)
        val titles = listOf("Resumen: Elnetec 2-1 Ribera CF", "Podcast: la previa de la jornada 3",
            "Exclusiva: vestuario tras la victoria", "Horarios de las jornadas 4 y 5", "Podcast: historias de la grada",
            "La academia abre inscripciones", "Fondos de pantalla de septiembre", "Rueda de prensa previa a la jornada 3",
            "Convocatoria para recibir a Deportivo Norte")
        // Rows 3 to 13 are read in order and filtered to the nine expected titles. This checks
        // both that the titles are present and that they appear in order, while ignoring any other
        // text in those rows.
        assertEquals(titles, (3..13).flatMap { texts(row(feed, it)) }.filter { it in titles })
    }

    @Test
    fun headerMatchTapOpensItsMatchDetail() {
        val activity = launchMain()
        feedOf(activity)
        val header = activity.findViewById<ViewPager>(R.id.vp_header_match)
        // Tapping the live header page opens match detail with that match's id as a string extra.
        header.findViewWithTag<View>("header2").performClick()
        val intent = started(activity)
        assertEquals(MatchDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1031", intent.getStringExtra("extra:matchId"))
    }

    @Test
    fun newsRowOpensTheArticleWhichSharesItsUrl() {
        val activity = launchMain()
        // Row 8 is a news row. Its intent is replayed into a real NewActivity to check the article
        // that loads.
        row(feedOf(activity), 8).performClick()
        val intent = started(activity)
        assertEquals(NewActivity::class.java.name, intent.component!!.className)
        val article = Robolectric.buildActivity(NewActivity::class.java, intent).setup().get()
        waitFor("the article text") { texts(article).any { it.contains("La liga fija los horarios de las jornadas 4 y 5.") } }
        assertTrue(texts(article).contains("Horarios de las jornadas 4 y 5"))
        article.findViewById<View>(R.id.tv_share).performClick()
        // The share intent is read from EXTRA_INTENT of the started intent. Its text is the title,
        // a space, the article URL and two newlines.
        val share = started(article).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Horarios de las jornadas 4 y 5 https://club.example.invalid/noticias/n6\n\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun videoFullScreenReturnsItsTimeToTheInlinePlayer() {
        val activity = launchMain()
        val video = row(feedOf(activity), 3)
        // online() is called after the row is bound. sendReady then fires the bridge's ready
        // callback as the player page would.
        online()
        val web = shadowOf(find(video, WebView::class.java)!!)
        (web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        // The cued video is observed through the WebView's last loaded URL containing the video
        // id.
        waitFor("the cued video") { web.lastLoadedUrl?.contains("Xres1011abc") == true }
        // The page asking for its own full-screen view goes through the chrome client. The app
        // answers by starting FullScreenActivity with the video id.
        web.webChromeClient.onShowCustomView(View(activity), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() {}
        })
        // Idling runs the posted work so the started intent is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = started(activity)
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        assertEquals("Xres1011abc", intent.getStringExtra("extra:videoId"))
        val full = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        online()
        val fullWeb = shadowOf(find(full.window.decorView, WebView::class.java)!!)
        (fullWeb.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendVideoCurrentTime("42.5")
        shadowOf(Looper.getMainLooper()).idle()
        // Back finishes the full-screen activity with a result. Robolectric does not deliver that
        // result by itself, so receiveResult hands the result code and data to the feed's
        // activity.
        full.onBackPressed()
        shadowOf(activity).receiveResult(intent, shadowOf(full).resultCode, shadowOf(full).resultIntent)
        // The inline player then resumes from the reported time, which shows up as 42.5 in its
        // last loaded URL.
        waitFor("the inline player at 42.5 s") { web.lastLoadedUrl?.contains("42.5") == true }
    }

    @Test
    fun streamRowOpensTheFullScreenVideo() {
        val activity = launchMain()
        // The stream row passes the whole feed item as the parcelable details extra, and that
        // item's videoUrl is the stream playlist.
        row(feedOf(activity), 2).performClick()
        val intent = started(activity)
        assertEquals(FullScreenVideoActivity::class.java.name, intent.component!!.className)
        assertEquals("https://stream.example.invalid/tv/ios.m3u8", intent.getParcelableExtra<FeedDto>("details")!!.videoUrl)
    }

    @Test
    fun exclusiveRowWithoutASessionAsksToLogIn() {
        val activity = launchMain()
        val feed = feedOf(activity)
        // The stand-in's first media item is exclusive.
        row(feed, 6).performClick()
        // With no session stored, the tap shows the exclusive-content dialog instead of opening
        // the item.
        waitFor("the exclusive content dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.content_exclusive_title)))
        // The positive button leads to a VIEW intent whose data starts with the API base URL
        // followed by /login. Idling first runs the work the click posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(started(activity).dataString!!.startsWith(BuildConfig.API_BASE_URL + "/login"))
    }

    @Test
    fun flockBannerOpensPericoWhoseBackgroundFlashesWhileItIsOpen() {
        val activity = launchMain()
        val feed = feedOf(activity)
        // The last row is the banner that opens PericoActivity.
        row(feed, feed.adapter!!.itemCount - 1).performClick()
        val intent = started(activity)
        assertEquals(PericoActivity::class.java.name, intent.component!!.className)
        // setup drives the activity to resumed, so the flashing is running before colours are
        // sampled.
        val perico = Robolectric.buildActivity(PericoActivity::class.java, intent).setup()
        val root = perico.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Each call advances the main looper's clock by one second, running whatever is scheduled
        // in that time. It then reads the root's solid background colour, or null if the
        // background is not a ColorDrawable.
        fun colourAfterASecond(): Int? {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            return (root.background as? android.graphics.drawable.ColorDrawable)?.color
        }
        val first = colourAfterASecond()
        // Two consecutive seconds give different colours while the activity is open.
        assertNotEquals(first, colourAfterASecond())
        // The colour read after destroy must equal the colour one second later, so no flashing
        // continues once the activity is gone.
        perico.pause().stop().destroy()
        val last = (root.background as? android.graphics.drawable.ColorDrawable)?.color
        assertEquals(last, colourAfterASecond())
    }

    @Test
    fun socialIconOpensItsCustomTab() {
        val activity = launchMain()
        // Row 14 holds the social icons. The icon's tap starts a VIEW intent for the URL kept in
        // string resources.
        row(feedOf(activity), 14).findViewById<View>(R.id.iv_instagram).performClick()
        val intent = started(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.url_instagram), intent.dataString)
    }

    @Test
    fun pullToRefreshOfAnUnchangedFeedEndsWithTheStreamOnTopOnce() {
        val activity = launchMain()
        val feed = feedOf(activity)
        val refresh = pull(activity)
        waitFor("the refresh to end") { !refresh.isRefreshing }
        // After an unchanged reload, exactly one item has the type stream, and it stays at index 0
        // of the adapter's items.
        assertEquals(1, (feed.adapter as FeedAdapter).items.count { it.type == "stream" })
        assertEquals("stream", (feed.adapter as FeedAdapter).items[0].type)
    }

    @Test
    fun failedRefreshShowsTheErrorOverlayWhoseRetryLoadsTheFeed() {
        val activity = launchMain()
        val feed = feedOf(activity)
        // Once the server is stubbed down, the pull's reload fails and the error overlay appears.
        stub("/down")
        pull(activity)
        val error = activity.findViewById<View>(R.id.error)
        waitFor("the error overlay") { error.visibility == View.VISIBLE }
        // Retry while the server is still down: the screen settles instead of laying out on every frame.
        frame(activity)
        error.findViewById<TextView>(R.id.btn_error).performClick()
        // Retrying against the still-failing server brings the overlay back. Each check renders a
        // frame so that layout passes can run.
        waitFor("the error overlay again") { frame(activity); error.visibility == View.VISIBLE }
        // Counts global layouts over 30 rendered frames. Laying out on every frame would give
        // about 30, so fewer than 10 means the screen has settled.
        var layouts = 0
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
        repeat(30) { frame(activity) }
        assertTrue("$layouts layouts in 30 frames", layouts < 10)
        stub("/reset")
        val header = activity.findViewById<ViewPager>(R.id.vp_header_match)
        val shown = header.findViewWithTag<View>("header2")
        error.findViewById<TextView>(R.id.btn_error).performClick()
        // With the server reset, the retry reloads the feed. The header page is compared by
        // identity with the one shown before, so only a page rebuilt from the new data passes.
        waitFor("the header rebuilt from the reloaded feed") { header.findViewWithTag<View>("header2").let { it != null && it !== shown } }
        // Twelve items in the adapter and the live holder at position 2 show that the full feed
        // and its stream are back.
        waitFor("the feed with its stream on top") { (feed.adapter as FeedAdapter).items.size == 12 &&
            feed.findViewHolderForAdapterPosition(2) is FeedAdapter.LiveViewHolder }
        assertEquals("the error overlay is gone after a successful retry", View.GONE, error.visibility)
    }

    @Test
    fun shortOrEmptyFeedKeepsTheMediaCoverAndOneFooter() {
        // Two news, both featured, and a video: only the video is left for the rows.
        val feeds = JSONObject(URL(BuildConfig.API_BASE_URL + "/home/media").readText()).getJSONArray("feeds")
        // The first three entries of the served media feed become the whole /feeds answer.
        stub("/feeds", JSONArray((0..2).map { feeds.get(it) }).toString())
        val activity = launchMain()
        // Only three items remain: the stream, the video, and the media cover item.
        waitFor("the rows") { (activity.findViewById<RecyclerView>(R.id.rv_feed)?.adapter as? FeedAdapter)?.items?.map { it.type } == listOf("stream", "video", "espanyol_media") }
        val feed = activity.findViewById<RecyclerView>(R.id.rv_feed)
        val adapter = feed.adapter as FeedAdapter
        // Counts footer rows by creating an unbound holder for each position's view type, so the
        // view type alone decides.
        fun footers() = (0 until adapter.itemCount).count { adapter.createViewHolder(feed, adapter.getItemViewType(it)) is FeedAdapter.FooterViewHolder }
        assertEquals(1, footers())
        // Replacing the items with an empty list through the setter must still leave exactly one
        // footer.
        adapter.items = mutableListOf()
        assertEquals(1, footers())
    }
}
