/*
 * Sends analytics events through Firebase Analytics, with collection switched on as soon as the
 * tracker is built. Screen views carry the given name and, when supplied, a screen class, while
 * app opens are logged with no parameters.
 */
package com.elnetec.app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class EspanyolTracker(context: Context) : ITracker {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    private var activity: Activity? = null


    override fun trackScreen(screenName: String, screenClass: String?) {
        val bundle = Bundle().also {
            it.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // A null class leaves the parameter out of the bundle instead of logging an empty
            // value.
            screenClass?.let { c -> it.putString(FirebaseAnalytics.Param.SCREEN_CLASS, c) }
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun trackAppOpen() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, Bundle())
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
