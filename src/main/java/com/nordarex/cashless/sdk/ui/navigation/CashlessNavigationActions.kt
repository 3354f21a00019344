/*
 * Builds query-string routes that match the patterns in CashlessDestinations and navigates the
 * shared controller to them. Values are inserted into the route text as given.
 */
package com.nordarex.cashless.sdk.ui.navigation

import androidx.navigation.NavHostController

class CashlessNavigationActions(private val navController: NavHostController) {
    fun navigateToAuthUrl(url : String?) {
        navController.navigate(
            "auth_url_screen?${CashlessDestinationsArgs.URL_ARG}=$url"
        )
    }
    fun navigateToStore(baseUrl : String) {
        navController.navigate(
            "store_screen?${CashlessDestinationsArgs.BASE_URL_ARG}=$baseUrl"
        )
    }
}
