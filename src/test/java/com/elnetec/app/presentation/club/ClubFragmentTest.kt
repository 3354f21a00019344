/*
 * Drives the club screen inside the main activity under Robolectric. openClub launches the main
 * activity and switches its bottom navigation to the club item. tabs reads the labels of the
 * scrollable tab layout, and lastUrl reads what the club WebView last loaded. toggleTeams opens
 * the teams list from the toolbar action, flips the switch on each named team's row and returns to
 * the club screen. With these, the tests check that the tabs follow the kept teams, that the
 * choice survives a new launch, and that a failed team load with nothing kept shows the error
 * overlay.
 */
package com.elnetec.app.presentation.club

import android.view.View
import android.webkit.WebView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.core.ui.ESPTabLayout
import com.elnetec.app.presentation.main.MainActivity
import com.elnetec.app.presentation.teams.TeamsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ClubFragmentTest : AppTest() {

    private fun openClub(): MainActivity = launchMain().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_club
    }

    /**
     * Returns an empty list while the tab layout is not in the hierarchy, so waitFor checks can
     * compare against an expected list without a null check. The getTabAt non-null assertion holds
     * because every index stays below tabCount.
     */
    private fun MainActivity.tabs(): List<String> = findViewById<ESPTabLayout>(R.id.tab_scrollable)
        ?.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } } ?: emptyList()

    /**
     * The WebView shadow records each load instead of fetching it, so the URL can be read without
     * a network.
     */
    private fun MainActivity.lastUrl() = shadowOf(findViewById<WebView>(R.id.wb_club)).lastLoadedUrl

    /** Opens the teams screen from the toolbar's "+", flips the named teams' switches and goes back. */
    private fun MainActivity.toggleTeams(vararg names: String) {
        findViewById<View>(R.id.iv_toolbar_action).performClick()
        // Both conditions are needed: the teams fragment must be on top, and its adapter must hold
        // all six teams before any row is looked up by position.
        waitFor("the teams") { supportFragmentManager.fragments.last() is TeamsFragment &&
            findViewById<RecyclerView>(R.id.rv_list_teams).adapter?.itemCount == 6 }
        val list = findViewById<RecyclerView>(R.id.rv_list_teams)
        for (name in names) {
            // Finds the position by binding each of the six positions into a freshly created,
            // detached holder and reading its texts, so the lookup does not depend on which rows
            // are on screen. View type 0 is used for every position. first throws
            // NoSuchElementException when no row carries the name.
            val position = (0 until 6).first { list.adapter!!.createViewHolder(list, 0).apply { list.adapter!!.bindViewHolder(this, it) }
                .let { row -> texts(row.itemView).contains(name) } }
            // findViewHolderForAdapterPosition only returns attached holders, so the row is
            // scrolled into range and awaited before its switch is clicked.
            list.scrollToPosition(position)
            waitFor(name) { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Switch>(R.id.sw_club_check).performClick()
        }
        findViewById<View>(R.id.iv_teams_back).performClick()
        // Waits until the club screen is back on top, so the caller's tab checks run against it.
        waitFor("the club again") { supportFragmentManager.fragments.last() is ClubFragment }
    }

    @Test
    fun tabsFollowTheKeptTeamsAndASelectedTabLoadsItsTeamsPage() {
        val activity = openClub()
        // At start, only the one kept team has a tab, and the first tab's page is the one loaded.
        waitFor("the kept team's tab") { activity.tabs() == listOf("Primer Equipo") }
        assertEquals("https://club.example.invalid/equipos/primer-equipo", activity.lastUrl())

        // Switching one more team on adds its tab after the existing one.
        activity.toggleTeams("Filial")
        waitFor("two tabs") { activity.tabs() == listOf("Primer Equipo", "Filial") }
        activity.findViewById<ESPTabLayout>(R.id.tab_scrollable).getTabAt(1)!!.select()
        assertEquals("https://club.example.invalid/equipos/filial", activity.lastUrl())
        // Right after a tab is selected, the loading indicator is visible alongside the new page
        // load.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_gif_load).visibility)
    }

    @Test
    fun teamSwitchedOffLosesItsTabAndStaysOffAfterARestart() {
        val activity = openClub()
        waitFor("the kept team's tab") { activity.tabs() == listOf("Primer Equipo") }
        // Two teams are switched on and the originally kept team is switched off, in that order,
        // leaving only the two new teams as tabs.
        activity.toggleTeams("Filial", "Femenino A", "Primer Equipo")
        waitFor("the new choice") { activity.tabs() == listOf("Filial", "Femenino A") }

        // A second launch within the same test must still show the two teams, so the choice
        // outlives the first activity, and the new first tab's page is loaded.
        val restarted = openClub()
        waitFor("the choice after a restart") { restarted.tabs() == listOf("Filial", "Femenino A") }
        assertEquals("https://club.example.invalid/equipos/filial", restarted.lastUrl())
    }

    @Test
    fun failedTeamsWithNothingKeptShowsTheErrorOverlay() {
        val activity = launchMain()
        // The feed is awaited first so that the main screen is up before later requests are made
        // to fail. After that, opening the club tab with no team kept must end in the error
        // overlay.
        waitFor("the feed") { texts(activity).contains("El primer equipo arranca la pretemporada") }
        stub("/down")
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_club
        waitFor("the error overlay") { activity.findViewById<View>(R.id.error).visibility == View.VISIBLE }
    }
}
