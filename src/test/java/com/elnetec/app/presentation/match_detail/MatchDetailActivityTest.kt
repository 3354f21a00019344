/*
 * Drives the match detail screen in Robolectric and checks its header, tabs, web views and back
 * button once the asynchronous loads arrive. Every test goes through open, which launches the main
 * activity, asks the Koin-registered Navigator to start the detail screen, and then builds the
 * intent it fired as a real activity, so the extras the Navigator writes are covered too. Tests
 * poll with waitFor until the expected texts or views appear, and call frame wherever sizes or
 * scroll offsets are read. The match id passed to open decides which case the screen shows:
 * finished, live, without a minute tab, upcoming or unknown.
 */
package com.elnetec.app.presentation.match_detail

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.presentation.new_.NewActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MatchDetailActivityTest : AppTest() {

    /** Opens the match as the app does: Navigator.openMatchDetail from the main screen. */
    private fun open(matchId: String, teamId: Int = 1): MatchDetailActivity {
        val main = launchMain()
        GlobalContext.get().get<Navigator>().openMatchDetail(main, matchId, teamId)
        // nextStartedActivity takes the intent the Navigator fired from the main activity; the
        // detail activity is built from that intent, so it receives the match and team extras
        // exactly as the app would pass them.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
    }

    /**
     * The number of tabs depends on the match (three for the live one, two otherwise), so callers
     * wait for tabCount before selecting; the !! fails the test if the tab is not there yet.
     */
    private fun MatchDetailActivity.selectTab(position: Int) =
        findViewById<TabLayout>(R.id.tab_match_detail).getTabAt(position)!!.select()

    /**
     * This is the last URL given to loadUrl on the shadow, not a rendered page; it is null if the
     * view never loaded anything.
     */
    private fun MatchDetailActivity.url(id: Int) = shadowOf(findViewById<WebView>(id)).lastLoadedUrl

    @Test
    fun finishedMatchShowsTeamsScoreAndSummaryStats() {
        val activity = open("1011")
        waitFor("the header") { texts(activity).containsAll(listOf("Elnetec", "Ribera CF", "2", "1", "Full time")) }
        // A frame runs a layout pass, so the width checks below see measured views rather than the
        // 0 a view has before its first layout.
        frame(activity)
        for (id in listOf(R.id.tv_league_name, R.id.tv_week_date, R.id.tv_local_team_name, R.id.tv_visitor_team_name,
                R.id.ll_match_score, R.id.tv_match_status)) {
            assertTrue("${activity.resources.getResourceEntryName(id)} is laid out", activity.findViewById<View>(id).width > 0)
        }
        // INVISIBLE, not GONE, so the button still takes up its space in the header while it
        // cannot be used on a finished match.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btn_match_buy).visibility)
        waitFor("the team stats") { texts(activity).containsAll(listOf("Posesión", "58%", "42%", "Córners")) }
        assertEquals("https://stats.example.invalid/partidos/1011", activity.url(R.id.wv_match_detail_summary))
        assertEquals("https://club.example.invalid/partidos/1011/alineaciones",
            activity.url(R.id.wv_match_detail_summary_general_stats))
        activity.findViewById<View>(R.id.iv_header_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scrollingThePageCollapsesTheHeaderToTheShortNames() {
        val activity = open("1011")
        waitFor("the team stats") { texts(activity).contains("Posesión") }
        // Every event shares this down time, so the framework treats the sequence as one gesture.
        val down = SystemClock.uptimeMillis()
        fun drag(action: Int, y: Int) {
            // Each event is followed by a frame, so nested scrolling and the app bar offset move
            // step by step, as they would on a device.
            activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 160f, y.toFloat(), 0))
            frame(activity)
        }
        drag(MotionEvent.ACTION_DOWN, 450)
        // The finger moves 200 px up (450 to 250) in 10 px steps; the assertion below expects that
        // to collapse the app bar fully.
        for (y in 440 downTo 250 step 10) drag(MotionEvent.ACTION_MOVE, y)
        drag(MotionEvent.ACTION_UP, 250)
        val appbar = activity.findViewById<AppBarLayout>(R.id.appbar_match_detail)
        // When fully collapsed, the app bar's top sits at minus its total scroll range.
        assertEquals(-appbar.totalScrollRange, appbar.top)
        val local = activity.findViewById<TextView>(R.id.tv_local_team_name)
        assertEquals(listOf("ELN", "RIB"), listOf(local.text.toString(), activity.findViewById<TextView>(R.id.tv_visitor_team_name).text.toString()))
        // The score joins the short names on the bottom row, which stays in view.
        assertEquals(local.bottom, activity.findViewById<View>(R.id.ll_match_score).bottom)
    }

    @Test
    fun chronicleReadOpensTheArticle() {
        val activity = open("1011")
        // ?. copes with the read button not being inflated yet, and isShown also requires every
        // ancestor to be visible.
        waitFor("the read button") { activity.findViewById<View>(R.id.btn_match_detail_summary_read)?.isShown == true }
        activity.findViewById<View>(R.id.btn_match_detail_summary_read).performClick()
        assertEquals(NewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun liveMinuteTabListsEventsAndEachPollUpdatesTheHeader() {
        val activity = open("1031")
        // Three tabs means the minute-by-minute tab is present, and in these tests only the live
        // match has it.
        waitFor("the tabs") { activity.findViewById<TabLayout>(R.id.tab_match_detail).tabCount == 3 }
        activity.selectTab(1)
        val events = { activity.findViewById<RecyclerView>(R.id.rv_match_detail_minute)?.adapter?.itemCount }
        // The first fetch is the stand-in's first poll: 40' 1-0 with three events.
        waitFor("the first poll") { events() == 3 && texts(activity).containsAll(listOf("Gol de Marc Vidal", "Live 40'")) }
        // Advancing the main looper's clock by 30 s lets the screen's next poll run; the test
        // expects the polling interval to fit inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The event count goes from 3 to 6 and the minute moves on, so one poll refreshes both the
        // list and the header.
        waitFor("the second poll") { events() == 6 && texts(activity).contains("Live 65'") }
        val header = activity.findViewById<View>(R.id.ll_match_score)
        // Only the score container is read, in order: local goals, separator, visitor goals.
        assertEquals(listOf("1", "-", "1"), texts(header))
    }

    @Test
    fun latestGamesShowsTheVisitorsMatchesInTheVisitorSection() {
        // Atlètic Serrat (12) vs Elnetec (10), without minute by minute: latest games is the second tab.
        val activity = open("1021")
        // With two tabs, position 1 is latest games rather than the minute tab.
        waitFor("the tabs") { activity.findViewById<TabLayout>(R.id.tab_match_detail).tabCount == 2 }
        activity.selectTab(1)
        // The visitor web view exists only once the latest games page has been inflated.
        waitFor("the visitor section") { activity.findViewById<View>(R.id.wv_match_detail_last_games_visitor) != null }
        // Each section loads the list for its own side's club id, so swapping local and visitor
        // would fail these two assertions.
        assertEquals("https://stats.example.invalid/clubs/10/last", activity.url(R.id.wv_match_detail_last_games_visitor))
        assertEquals("https://stats.example.invalid/clubs/12/last", activity.url(R.id.wv_match_detail_last_games_local))
        assertTrue(texts(activity).contains("Last games Elnetec"))
    }

    @Test
    fun comingMatchShowsUpcomingWithItsDateAndNoMinuteTab() {
        val activity = open("1041")
        waitFor("the header") { texts(activity).containsAll(listOf("Unión Costa", "Elnetec", "Upcoming")) }
        // The date is only checked for being non-empty, so the test does not depend on the date
        // format or the time zone.
        assertTrue(activity.findViewById<TextView>(R.id.tv_week_date).text.isNotEmpty())
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tab_match_detail).tabCount)
    }

    @Test
    fun unknownMatchShowsTheEmptyOrErrorView() {
        val activity = open("9999")
        waitFor("the empty or error view") {
            // Either view passes, so the test does not fix which of the two an unknown id
            // produces.
            activity.findViewById<View>(R.id.tv_empty_result).isShown || activity.findViewById<View>(R.id.error).isShown
        }
    }
}
