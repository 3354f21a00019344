package com.elnetec.app.core.tracker

/**
 * Custom analytics event names; FirebaseTracker logs each constant's value string as the event
 * name.
 */
enum class TrackingEvents(val value: String) {
    PERICO_ID_ACCESS("pericoid_access"),
    ERROR_API_AGE_SIGNALS("error_api_age_signals")
}
