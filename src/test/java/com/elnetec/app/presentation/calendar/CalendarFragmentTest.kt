/*
 * Drives the calendar section of the main screen end to end against the test server. It covers
 * switching teams, the matches, ranking and fixtures tabs, retrying after a failure, the empty
 * state, and the date formatting of fixtures. openCalendar launches the main activity and selects
 * the calendar in the bottom navigation. The helpers read a list by binding every adapter position
 * into a fresh holder, so rows off screen are checked too, and each wait polls through waitFor
 * until the loaded data shows.
 */
package com.elnetec.app.presentation.calendar

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.core.util.DateHelper
import com.elnetec.app.presentation.components.ranking.RankingViewAdapter
import com.elnetec.app.presentation.calendar.fixture.CalendarFixtureFragment
import com.elnetec.app.presentation.main.MainActivity
import com.elnetec.app.presentation.match_detail.MatchDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.TimeZone

class CalendarFragmentTest : AppTest() {

    /**
     * Launches a new MainActivity on each call, so a second call in one test acts as a restart.
     */
    private fun openCalendar(): MainActivity = launchMain().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_calendar
    }

    private fun MainActivity.selectTab(position: Int) =
        findViewById<TabLayout>(R.id.tab_calendar).getTabAt(position)!!.select()

    /**
     * Opens the team selector, then taps the team's view by id.
     */
    private fun MainActivity.selectTeam(id: Int) {
        findViewById<View>(R.id.tv_selected_team).performClick()
        findViewById<View>(id).performClick()
    }

    /** Each item of the list bound as the list binds it, visible or not. */
    private fun items(list: RecyclerView): List<View> {
        val adapter = list.adapter!!
        // Creates a holder for each position instead of reading the list's children, which hold
        // only the rows laid out on screen.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    /**
     * Returns empty while the list or its adapter is missing, so waitFor can poll before the
     * fragment has loaded.
     */
    private fun MainActivity.matches(): List<List<String>> =
        findViewById<RecyclerView>(R.id.rv_matches)?.takeIf { it.adapter != null }?.let { rv -> items(rv).map { texts(it) } } ?: emptyList()

    @Test
    fun switchingTeamReloadsItsMatchesAndRankingAndIsKeptAfterARestart() {
        val activity = openCalendar()
        // The first team has 5 matches and the second team 3, so the row count shows which team's
        // data is bound.
        waitFor("first team's matches") { activity.matches().size == 5 }
        activity.selectTeam(R.id.team_b)
        assertEquals("Team B", activity.findViewById<TextView>(R.id.tv_selected_team).text.toString())
        // Picking a team closes the selector.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.teams_selector).visibility)
        waitFor("Team B's matches") { activity.matches().size == 3 }
        assertTrue(activity.matches().any { it.containsAll(listOf("Elnetec B", "UE Vinyes")) })
        activity.selectTab(1)
        waitFor("Team B's ranking") { texts(activity).contains("Elnetec B") }

        // The second launch must show the saved team without any new selection.
        val restarted = openCalendar()
        assertEquals("Team B", restarted.findViewById<TextView>(R.id.tv_selected_team).text.toString())
        waitFor("Team B's matches after the restart") { restarted.matches().size == 3 }
    }

    @Test
    fun matchesTabListsTheMatchesAndTapsOpenTheDetailAndTheTickets() {
        val activity = openCalendar()
        waitFor("the matches") { activity.matches().size == 5 }
        val rows = activity.matches()
        // Each row's round label is its first text that starts with J.
        assertEquals(listOf("J1", "J2", "J3", "J4", "J5"), rows.map { row -> row.first { it.startsWith("J") } })
        assertTrue(rows[0].containsAll(listOf("2", "1")))
        // The live match is the current one: a full-width card with both names, scrolled to.
        assertTrue(rows[2].containsAll(listOf("Elnetec", "Deportivo Norte")))
        val list = activity.findViewById<RecyclerView>(R.id.rv_matches)
        // The scroll to the current match happens after binding, so the test waits until position
        // 2 is the first one visible.
        waitFor("the current match at the top") { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 2 }

        val items = items(list)
        items[0].performClick()
        // nextStartedActivity consumes the intent it returns, so the next call sees only the
        // tickets intent.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1011", detail.getStringExtra("extra:matchId"))
        // Row 3 is a compact row, and its buy button opens the match's ticket page through a view
        // intent.
        items[3].findViewById<View>(R.id.btn_match_buy).performClick()
        val tickets = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tickets.action)
        assertEquals("https://tickets.example.invalid/partidos/1041", tickets.dataString)
    }

    @Test
    fun rankingMarksTheSelectedTeamsRowOnly() {
        val activity = openCalendar()
        activity.selectTab(1)
        // 7 items are one header row followed by the 6 teams the ranking holds.
        waitFor("the ranking") { activity.findViewById<RecyclerView>(R.id.rv_classification)?.adapter?.itemCount == 7 }
        val ranking = activity.findViewById<RecyclerView>(R.id.rv_classification)
        val rows = items(ranking)
        assertEquals("Liga Nord", texts(rows[0]).single())
        val adapter = ranking.adapter!!
        // The holder class created for each row's view type shows which rows the adapter marks as
        // the selected team.
        val selected = rows.indices.filter { adapter.createViewHolder(ranking, adapter.getItemViewType(it)) is RankingViewAdapter.SelectedTeamViewHolder }
        assertEquals(listOf("Elnetec"), selected.map { rows[it].findViewById<TextView>(R.id.tv_team_name).text.toString() })
    }

    @Test
    fun rankingThatFailedLoadsOnRetry() {
        val activity = openCalendar()
        waitFor("the matches") { activity.matches().size == 5 }
        // After /down, requests fail and the ranking tab shows the error overlay; /reset restores
        // the data before the retry.
        stub("/down")
        activity.selectTab(1)
        val error = activity.findViewById<View>(R.id.error)
        waitFor("the error overlay") { error.visibility == View.VISIBLE }
        stub("/reset")
        error.findViewById<View>(R.id.btn_error).performClick()
        waitFor("the ranking") { activity.findViewById<RecyclerView>(R.id.rv_classification)?.adapter?.itemCount == 7 }
    }

    @Test
    fun fixtureDatesTakeTheOffsetOfTheirOwnDay() {
        val zone = TimeZone.getDefault()
        // Setting the default time zone changes it for the whole JVM, so finally restores it for
        // later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            // 00:30 in Madrid in winter and in summer: one of the two is across a clock change from now.
            assertEquals("Jan 15", DateHelper.formatDateTime(Instant.parse("2026-01-14T23:30:00Z").toEpochMilli(), "d MMM"))
            assertEquals("Jul 15", DateHelper.formatDateTime(Instant.parse("2026-07-14T22:30:00Z").toEpochMilli(), "d MMM"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun fixturesNextAndPrevShowTheOtherRounds() {
        val activity = openCalendar()
        activity.selectTab(2)
        // A lambda, so each call looks the fragment up again after the pager or its fragments
        // change.
        val fixtures = { activity.supportFragmentManager.findFragmentById(R.id.fl_main_container)!!
            .childFragmentManager.findFragmentById(R.id.fl_calendar_container) as CalendarFixtureFragment }
        fun shown(): List<String> {
            val pager = activity.findViewById<ViewPager2>(R.id.vp_fixtures)
            // FragmentStateAdapter tags each page fragment f followed by its item id, which by
            // default equals the position.
            val page = fixtures().childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view ?: return emptyList()
            return items(page.findViewById(R.id.rv_fixture)).flatMap { texts(it) }
        }
        waitFor("round 3") { activity.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "Round 3" && shown().containsAll(listOf("Elnetec", "Deportivo Norte")) }
        // Round 3 is played on one date: a row recycled from its first fixture to the next drops the date.
        val list = fixtures().childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.rv_fixture)
        val rows = list.adapter!!
        // Binding one holder at 0 and then at 1 reuses it, so the header's visibility must be set
        // on every bind.
        val row = rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.tv_header_date).visibility)
        rows.bindViewHolder(row, 1)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.tv_header_date).visibility)
        val title = activity.findViewById<TextView>(R.id.tv_title)
        activity.findViewById<View>(R.id.iv_next).performClick()
        waitFor("round 4") { title.text.toString() == "Round 4" && shown().containsAll(listOf("Unión Costa", "Elnetec")) }
        // Two prev clicks from round 4 go back to round 2.
        activity.findViewById<View>(R.id.iv_prev).performClick()
        activity.findViewById<View>(R.id.iv_prev).performClick()
        waitFor("round 2") { title.text.toString() == "Round 2" && shown().containsAll(listOf("Atlètic Serrat", "Elnetec")) }
    }

    @Test
    fun teamWithoutMatchesShowsTheEmptyText() {
        val activity = openCalendar()
        // The test data has no matches for this team, so the list stays empty and the empty text
        // shows.
        activity.selectTeam(R.id.team_youth_a)
        waitFor("the empty text") { texts(activity).contains("No results") }
    }
}
