/*
 * Singleton over FirebaseCrashlytics: its init enables collection on first access, and
 * recordException forwards throwables to Crashlytics.
 */
package com.elnetec.app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

object EspanyolCrashlytics : CrashLog {

    private fun getCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    init {
        getCrashlytics().setCrashlyticsCollectionEnabled(true)
    }

    fun recordException(exception: Throwable) {
        getCrashlytics().recordException(exception)
    }
}
