/*
 * Application entry point: onCreate starts dependency injection, then records an app-open event
 * through the Tracker resolved with Koin's get, then initializes the Airbridge SDK.
 */
package com.elnetec.app

import android.app.Application
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOptionBuilder
import com.elnetec.app.core.di.startDependencyInjection
import com.elnetec.app.core.tracker.Tracker
import org.koin.android.ext.android.get

class EspanyolApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs first because initTracker resolves Tracker through Koin's get.
        startDependencyInjection()

        initTracker()
        initReserved()
        initAirbridge()
    }

    private fun initTracker() {
        get<Tracker>().trackAppOpen()
    }

    private fun initReserved() {
    }

    private fun initAirbridge() {
        Airbridge.initializeSDK(
            this,
            AirbridgeOptionBuilder("YOUR_AIRBRIDGE_APP_NAME", "YOUR_AIRBRIDGE_SDK_TOKEN")
                .build(),
        )
    }
}
