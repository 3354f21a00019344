/*
 * Describes where the SDK flow begins. Each subclass pairs a route, a splash flag and a web
 * address. Being Parcelable, an entry point can travel in an Intent or Bundle to the hosting
 * activity.
 */
package com.nordarex.cashless.sdk.ui.navigation

import android.os.Parcelable
import com.nordarex.cashless.sdk.Constants
import kotlinx.parcelize.Parcelize

sealed class EntryPointScreens(
    open val name : String,
    open val showSplashScreen : Boolean,
    open val url : String
) : Parcelable {
    /**
     * The graph uses this as its start destination: the splash route when the flag is set,
     * otherwise the subclass's own route.
     */
    val startRoute : String
        get() {
            return if (showSplashScreen)
                CashlessDestinations.SPLASH_SCREEN
            else
                name
        }

    @Parcelize
    data class AuthUrl(
        override val name : String = CashlessDestinations.AUTH_URL_SCREEN,
        override val showSplashScreen  : Boolean = true,
        override val url : String = Constants.authUrl
    ) : EntryPointScreens(name, showSplashScreen, url)

    @Parcelize
    data class Store(
        override val name : String = CashlessDestinations.STORE_SCREEN,
        override val showSplashScreen  : Boolean  = true,
        override val url : String = Constants.appUrl,
    ) : EntryPointScreens(name, showSplashScreen, url)

    /**
     * This is the only default that skips the splash and opens the login route directly.
     */
    @Parcelize
    data class Login(
        override val name : String = CashlessDestinations.LOGIN_SCREEN,
        override val showSplashScreen  : Boolean = false,
        override val url : String = Constants.authUrl
    ) : EntryPointScreens(name, showSplashScreen, url)

}
