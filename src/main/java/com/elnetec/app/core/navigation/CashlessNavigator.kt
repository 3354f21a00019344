/*
 * Wraps one nullable Cashless SDK instance and opens its store, deep links and login flow.
 * initialize must run first: every other call goes through a safe call on the field and silently
 * does nothing until it does, and again after release. checkSession chains the pieces: it
 * validates the stored token and opens the store, or on an invalid token starts a login and opens
 * the store once login succeeds.
 */
package com.elnetec.app.core.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import com.elnetec.app.BuildConfig
import com.nordarex.cashless.sdk.Cashless
import com.nordarex.cashless.sdk.Environment
import java.util.Locale

class CashlessNavigator {
    private var cashless: Cashless? = null

    /**
     * The environment is matched by its toString against the build's CASHLESS_ENVIRONMENT value;
     * first throws NoSuchElementException if none of the three match. The language is the bare
     * code of the default locale, such as "es".
     */
    fun initialize(activity: Activity) = run {
        val environment = listOf(Environment.Development, Environment.Staging, Environment.Production)
            .first { it.toString() == BuildConfig.CASHLESS_ENVIRONMENT }
        val deviceLanguage = Locale.getDefault().language
        cashless = Cashless(activity, deviceLanguage, environment)
    }

    /**
     * Login failure is not forwarded here, so onError fires only when startSession cannot find an
     * activity to show the login.
     */
    fun checkSession(onError: (() -> Unit)?) {
        requestAccess(
            onSuccess = { cashless?.openStore() },
            onFailure = { startSession(onSuccess = { cashless?.openStore() }, onError = onError) }
        )
    }

    fun openUrl(url: String) {
        cashless?.openDeepLink(deepLinkUrl = url)
    }

    fun startSession(
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        try {
            cashless?.openNewLogin(
                onLoginSuccess = { onSuccess?.invoke() },
                onLoginFailure = { onFailure?.invoke() }
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            onError?.invoke()
        }
    }

    fun requestAccess(
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        cashless?.validateToken(
            onValidToken = onSuccess,
            onInvalidToken = onFailure
        )
    }

    /**
     * Drops the reference to the activity-bound SDK object; later calls become no-ops until
     * initialize runs again.
     */
    fun release() {
        cashless = null
    }
}
