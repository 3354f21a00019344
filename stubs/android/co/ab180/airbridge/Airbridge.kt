// Stand-in for the Airbridge attribution SDK (not served by Maven Central): keeps the options it is
// initialised with and handles no deep link of its own, so the app treats every link as its own.
package co.ab180.airbridge

import android.app.Application
import android.content.Intent
import android.net.Uri

class AirbridgeOption(val appName: String, val sdkToken: String)

class AirbridgeOptionBuilder(private val appName: String, private val sdkToken: String) {
    fun build() = AirbridgeOption(appName, sdkToken)
}

object Airbridge {
    var option: AirbridgeOption? = null
        private set

    fun initializeSDK(application: Application, option: AirbridgeOption) {
        this.option = option
    }

    /** Returns whether the intent held an Airbridge link; this stand-in knows none. */
    fun handleDeeplink(intent: Intent?, onSuccess: (Uri) -> Unit): Boolean = false
}
