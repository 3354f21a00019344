/*
 * Argument keys shared by the route patterns and by the navigation helpers that fill them.
 */
package com.nordarex.cashless.sdk.ui.navigation

internal object CashlessDestinationsArgs {
    const val BASE_URL_ARG = "base_url"
    const val URL_ARG = "url"
}
