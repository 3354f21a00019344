/*
 * Route patterns registered in the navigation graph; the auth and store patterns carry an optional
 * query argument named in CashlessDestinationsArgs.
 */
package com.nordarex.cashless.sdk.ui.navigation

internal object CashlessDestinations {
    const val SPLASH_SCREEN = "splash_screen"
    const val LOGIN_SCREEN = "login_screen"
    const val AUTH_URL_SCREEN = "auth_url_screen?${CashlessDestinationsArgs.URL_ARG}={${CashlessDestinationsArgs.URL_ARG}}"
    const val STORE_SCREEN = "store_screen?${CashlessDestinationsArgs.BASE_URL_ARG}={${CashlessDestinationsArgs.BASE_URL_ARG}}"
}
