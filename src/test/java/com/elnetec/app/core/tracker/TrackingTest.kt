/*
 * Checks that the screens and events the app reports reach the tracker that Koin holds. The test
 * wraps the existing Tracker in a delegate that records each screen and event and passes it on,
 * and loads that delegate over the original definition. It then opens the feed, switches to the
 * calendar and taps the floating button.
 */
package com.elnetec.app.core.tracker

import android.os.Bundle
import android.view.View
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class TrackingTest : AppTest() {
    @Test
    fun screensAndEventsReachTheFirebaseTracker() {
        val firebase: Tracker = GlobalContext.get().get()
        val screens = mutableListOf<TrackingScreen>()
        val events = mutableListOf<TrackingEvents>()
        // Records what reaches the app's tracker, and hands it on.
        loadKoinModules(module {
            single<Tracker> {
                // Delegation sends every Tracker method not overridden here straight to firebase.
                object : Tracker by firebase {
                    override fun trackScreen(screenName: TrackingScreen, screenClass: String?) {
                        screens += screenName; firebase.trackScreen(screenName, screenClass)
                    }
                    override fun trackEvent(eventName: TrackingEvents, bundle: Bundle?) {
                        events += eventName; firebase.trackEvent(eventName, bundle)
                    }
                }
            }
        })
        // Launched after the override is loaded, so the activity resolves the recording tracker.
        val activity = launchMain()
        waitFor("the feed's screen") { TrackingScreen.Home in screens }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_calendar
        waitFor("the calendar's screen") { TrackingScreen.Calendar in screens }
        activity.findViewById<View>(R.id.fab_main).performClick()
        // Compares only the last event, since the screens opened earlier may have sent events of
        // their own.
        assertEquals(TrackingEvents.PERICO_ID_ACCESS, events.last())
    }
}
