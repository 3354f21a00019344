/*
 * Runs the main activity end to end against the club API. The tests cover the first start, an
 * update demanded by remote config, and the error overlay when remote config cannot be fetched,
 * along with its retry. They also check how the bottom navigation tracks the fragment on top and
 * the back action. The first test draws the start screen into target/start.png and prints its
 * texts for inspection.
 */
package com.elnetec.app.presentation.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.presentation.calendar.CalendarFragment
import com.elnetec.app.presentation.club.ClubFragment
import com.elnetec.app.presentation.feed.FeedFragment
import com.elnetec.app.presentation.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

class MainActivityTest : AppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startShowsTheFeedFromTheClubApi() {
        val activity = launchMain()
        waitFor("the feed") { texts(activity).contains("El primer equipo arranca la pretemporada") }
        // The device check stays in force: on these hosts it answers compromised and its dialog shows.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        val decor = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. The PNG compression ignores the quality
        // argument of 100.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen texts: " + texts(activity))
    }

    @Test
    fun remoteMinimumVersionAboveThisBuildAsksForAnUpdate() {
        // A minimum version of 999 is above this build's version, so the update dialog must
        // appear.
        stub("/remote-config", """{"rcde_android_min_version": 999}""")
        val activity = launchMain()
        waitFor("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true &&
            ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(activity.getString(R.string.error_update_app)) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button starts a VIEW intent whose data names this package.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains(activity.packageName))
    }

    @Test
    fun unreachableRemoteConfigShowsTheErrorOverlayAndRetryLoadsTheFeed() {
        stub("/down")
        val activity = launchMain()
        val error = activity.findViewById<View>(R.id.error)
        waitFor("the error overlay") { error.visibility == View.VISIBLE }
        // While the overlay shows, the bottom navigation is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav_main).visibility)
        // Retry fetches the remote config again once the server is back.
        stub("/reset")
        activity.findViewById<View>(R.id.btn_error).performClick()
        waitFor("the feed after retry") { texts(activity).contains("El primer equipo arranca la pretemporada") }
    }

    @Test
    fun bottomNavigationFollowsTheBackStack() {
        val activity = launchMain()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main)
        val fragments = activity.supportFragmentManager
        waitFor("the feed") { fragments.fragments.lastOrNull() is FeedFragment }
        for ((item, type) in listOf(R.id.action_main_calendar to CalendarFragment::class.java,
            R.id.action_main_club to ClubFragment::class.java, R.id.action_main_settings to SettingsFragment::class.java)) {
            // Each item is selected in turn; the matching fragment must come on top and the item
            // must stay selected.
            nav.selectedItemId = item
            waitFor("${type.simpleName}") { type.isInstance(fragments.fragments.lastOrNull()) }
            assertEquals(item, nav.selectedItemId)
        }
        // Each tab clears the back stack, so back returns to the feed.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the feed again") { fragments.fragments.lastOrNull() is FeedFragment }
        // After back, the selection follows the feed fragment to the feed item.
        assertEquals(R.id.action_main_feed, nav.selectedItemId)
    }
}
