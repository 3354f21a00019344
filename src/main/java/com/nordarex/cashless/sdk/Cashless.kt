/*
 * Serves as the host app's entry point to the SDK. Constructing it sets the process-wide
 * environment in Constants. The store and deep-link calls open CashlessActivity through intents.
 * Login instead opens a Custom Tab on the authorize URL and learns the result from an in-app
 * broadcast caught by a dynamically registered receiver. Only one login receiver is kept at a
 * time, and it removes itself after the first broadcast, so each login call gets at most one
 * callback.
 */
package com.nordarex.cashless.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.deeplink.DeepLinkParser
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens
import com.nordarex.cashless.sdk.ui.theme.primaryBlue

@Suppress("unused")
class Cashless(
    private val context: Context,
    private val appLanguage: String,
    private val environment: Environment,
) {
    /**
     * This is the receiver for the login in progress, or null when none is registered.
     * openNewLogin replaces it and unregisterLoginReceiver clears it.
     */
    private var loginReceiver: BroadcastReceiver? = null

    init {
        // Constants is a shared object, so a second Cashless built with another environment
        // switches the URLs for every caller in the process.
        Constants.setEnvironment(environment)
    }

    private fun startCashlessActivity(
        entryPointScreen: EntryPointScreens,
        url: String?
    ) {
        // The url, when not null, travels to the activity as the "URL" extra beside the chosen
        // entry screen.
        val intent = CashlessActivity.createIntent(
            context = context,
            appLanguage = appLanguage,
            entryPointScreen = entryPointScreen,
            url = url
        )
        context.startActivity(intent)
    }

    fun openNewLogin(
        onLoginSuccess: () -> Unit,
        onLoginFailure: () -> Unit,
    ) {
        // Drops a receiver left by an earlier login that never got a broadcast, so an old callback
        // pair cannot fire for this login.
        unregisterLoginReceiver()

        loginReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without this extra counts as a failure, because the default is
                // false.
                val isSuccessfulLogin = intent.getBooleanExtra("CashlessReceiver_Login_Success", false)
                if (isSuccessfulLogin) {
                    onLoginSuccess()
                } else {
                    onLoginFailure()
                }
                // Unregisters after the first broadcast, so later broadcasts reach no callback.
                unregisterLoginReceiver()
            }
        }

        val filter = IntentFilter().apply {
            addAction("CashlessReceiver_Login")
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        // RECEIVER_NOT_EXPORTED means only broadcasts from this app, with the action and default
        // category above, reach the receiver.
        ContextCompat.registerReceiver(context, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(primaryBlue.toArgb())
            .build()

        val url = Constants.authorizeUrl
        // For example, an authorizeUrl ending "?client_id=X" with appLanguage "en" becomes
        // "...?client_id=X&app_language=en".
        val uri = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("app_language", appLanguage)
            .build()

        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            .setShowTitle(false)
            .setUrlBarHidingEnabled(false)
            .setInstantAppsEnabled(false)
            .setBookmarksButtonEnabled(false)
            .setDownloadButtonEnabled(false)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()

        // NEW_TASK is needed because the stored context may be an application context, which
        // cannot start an activity without it.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
    }

    fun openStore() {
        val dataStore = LocalDataStore(context)
        val isLoggedIn = dataStore.hasAccessToken()
        // Without a stored access token the call returns silently, with no callback and no screen.
        if (!isLoggedIn) {
            return
        }

        val intent = CashlessActivity.createIntent(
            context = context,
            appLanguage = appLanguage,
            entryPointScreen = EntryPointScreens.Store(),
        )
        context.startActivity(intent)
    }

    fun openDeepLink(deepLinkUrl: String) {
        // The parsed link decides both the starting screen and the redirect url handed to the
        // activity.
        val data = DeepLinkParser.parse(deepLinkUrl)
        startCashlessActivity(
            entryPointScreen = data.resolveScreen(),
            url = data.buildRedirectUrl(),
        )
    }

    fun validateToken(
        onValidToken: () -> Unit,
        onInvalidToken: () -> Unit,
    ) {
        val functions = CashlessFunctions()
        functions.validateToken(
            context = context,
            onValidToken = { onValidToken() },
            onInvalidToken = { onInvalidToken() }
        )
    }

    private fun unregisterLoginReceiver() {
        loginReceiver?.let { receiver ->
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Catching it keeps repeated calls harmless, and the field is cleared
                // either way.
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was already unregistered
            }
            loginReceiver = null
        }
    }

    companion object
}
