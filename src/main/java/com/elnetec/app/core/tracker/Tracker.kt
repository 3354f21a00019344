/*
 * Contract for analytics reporting; the event bundle and screen class default to null, so callers
 * may leave them out.
 */
package com.elnetec.app.core.tracker

import android.os.Bundle

interface Tracker {
    fun trackEvent(eventName: TrackingEvents, bundle: Bundle? = null)
    fun trackAppOpen()
    fun trackScreen(screenName: TrackingScreen, screenClass: String? = null)
}
