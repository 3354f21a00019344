/*
 * Clicks every settings row and checks where it leads: four rows replace settings with another
 * fragment, the news row fires a view intent for the news URL, and five rows do nothing. Settings
 * is reopened through the bottom navigation before each fragment row, because the previous click
 * moved away from it. Started activities are cleared and then consumed, so each check sees only
 * the intent from its own click.
 */
package com.elnetec.app.presentation.settings

import android.content.Intent
import android.view.View
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.presentation.calendar.CalendarFragment
import com.elnetec.app.presentation.club.ClubFragment
import com.elnetec.app.presentation.feed.FeedFragment
import com.elnetec.app.presentation.main.MainActivity
import com.elnetec.app.presentation.media.MediaFragment
import com.elnetec.app.presentation.wallpapers.WallpapersFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsFragmentTest : AppTest() {

    private fun openSettings(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_settings
        // The helper looks at the top fragment, so it passes only once settings is the one most
        // recently added.
        waitFor("the settings") { activity.supportFragmentManager.fragments.lastOrNull() is SettingsFragment }
    }

    private fun click(activity: MainActivity, row: Int) = activity.findViewById<View>(row).performClick()

    @Test
    fun eachRowOpensItsScreenOrIntent() {
        val activity = launchMain()
        val fragments = activity.supportFragmentManager
        waitFor("the feed") { fragments.fragments.lastOrNull() is FeedFragment }
        for ((row, type) in listOf(R.id.tv_media to MediaFragment::class.java, R.id.tv_wallpapers to WallpapersFragment::class.java,
            R.id.tv_calendar to CalendarFragment::class.java, R.id.tv_teams to ClubFragment::class.java)) {
            openSettings(activity)
            click(activity, row)
            // type.isInstance also accepts null, returning false, so the wait simply keeps polling
            // while the fragment list is empty.
            waitFor(type.simpleName) { type.isInstance(fragments.fragments.lastOrNull()) }
        }
        openSettings(activity)
        // Clears intents left over from earlier steps, so the next read is the one the news click
        // started.
        shadowOf(activity).clearNextStartedActivities()
        click(activity, R.id.tv_news)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The intent's data must be exactly the news URL from resources, which is how a browser
        // would be given the page.
        assertEquals(activity.getString(R.string.url_news), tab.dataString)
        // Rows the fragment does not bind open nothing.
        for (row in listOf(R.id.tv_tickets, R.id.tv_membership, R.id.tv_digital_id, R.id.tv_food_drink, R.id.tv_tour)) {
            click(activity, row)
            // Settings still on top, together with no started activity, shows that the click
            // neither replaced the fragment nor fired an intent.
            waitFor("the settings to stay") { fragments.fragments.lastOrNull() is SettingsFragment }
            // nextStartedActivity also removes the intent, so each row is checked on its own.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
