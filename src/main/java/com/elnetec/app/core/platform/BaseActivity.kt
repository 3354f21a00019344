package com.elnetec.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elnetec.app.R
import com.elnetec.app.core.tracker.Tracker
import com.elnetec.app.core.tracker.TrackingScreen
import org.koin.android.ext.android.inject

/** Base activity that integrates the tracker and standard theme setup. */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Koin resolves the tracker lazily, on the first trackScreen call.
     */
    private val tracker: Tracker by inject()

    /**
     * Tracks an analytics event for the active screen.
     *
     * @param trackingScreen The screen tracking payload.
     */
    protected fun trackScreen(trackingScreen: TrackingScreen) {
        tracker.trackScreen(trackingScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so it is in place before any view is
        // inflated.
        setTheme(R.style.EspanyolTheme)
        super.onCreate(savedInstanceState)
    }
}
