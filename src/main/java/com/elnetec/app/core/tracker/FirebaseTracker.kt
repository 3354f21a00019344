/*
 * Implements Tracker on Firebase Analytics. The constructor gets the analytics instance and
 * enables collection. Each method then logs one event: custom events use the enum's string value,
 * app opens use a fixed event, and screens use screen_view with a name and an optional class.
 */
package com.elnetec.app.core.tracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(context: Context) : Tracker {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        analytics.setAnalyticsCollectionEnabled(true)
    }

    override fun trackEvent(eventName: TrackingEvents, bundle: Bundle?) {
        analytics.logEvent(eventName.value, bundle)
    }

    override fun trackAppOpen() {
        analytics.logEvent("app_open", Bundle())
    }

    override fun trackScreen(screenName: TrackingScreen, screenClass: String?) {
        val params = Bundle().apply {
            putString("screen_name", screenName.value)
            // screen_class is added only when a class is passed, so the bundle otherwise holds
            // just screen_name.
            screenClass?.let { putString("screen_class", it) }
        }
        analytics.logEvent("screen_view", params)
    }
}
