/*
 * Builds the SDK's Compose navigation host, mapping each route constant to a screen. The caller's
 * entry point picks the start route, and its url is the fallback address for the login and store
 * web views. Navigation goes through a CashlessNavigationActions bound to the same controller, so
 * the routes it builds must match the patterns registered here. The composable must run inside a
 * CashlessActivity, because the store callback restarts or finishes that activity.
 */
package com.nordarex.cashless.sdk.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.nordarex.cashless.sdk.CashlessActivity
import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.ui.screens.login.LoginWebViewScreen
import com.nordarex.cashless.sdk.ui.screens.splashscreen.SplashScreen
import com.nordarex.cashless.sdk.ui.screens.store.StoreWebViewScreen

@Composable
fun CashlessNavGraph(
    cashlessInfo: CashlessInfo,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    screens: EntryPointScreens = EntryPointScreens.Login(),
    url: String? = null,
    actions: CashlessNavigationActions = remember(navController) {
        CashlessNavigationActions(navController)
    }
) {
    val currentNavBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = currentNavBackStackEntry?.destination
    val context = LocalContext.current

    currentDestination?.route

    // The cast is unconditional, so hosting this graph in any other activity throws
    // ClassCastException during composition.
    val act = context as CashlessActivity
    // With the default Login entry, showSplashScreen is false and the start route is LOGIN_SCREEN;
    // the AuthUrl and Store defaults start on the splash screen instead.
    NavHost(
        navController = navController,
        startDestination = screens.startRoute,
        modifier = modifier
    ) {
        composable(
            route = CashlessDestinations.SPLASH_SCREEN,
        ) {
            SplashScreen(
                entryPointScreen = screens,
                url = url,
                navigationActions = actions
            )
        }
        composable(
            route = CashlessDestinations.LOGIN_SCREEN,
        ) {
            LoginWebViewScreen(screens.url, cashlessInfo = cashlessInfo)
        }

        composable(
            route = CashlessDestinations.AUTH_URL_SCREEN,
        ) {
            // Prefers the url given to this composable and uses the entry point's url when it is
            // null; the route's url argument is not read here.
            LoginWebViewScreen(url ?: screens.url, cashlessInfo = cashlessInfo)
        }

        composable(
            route = CashlessDestinations.STORE_SCREEN,
            arguments = listOf(
                navArgument(CashlessDestinationsArgs.BASE_URL_ARG) {
                    type = NavType.StringType
                }
            )
        ) { entry ->
            val baseUrl = entry.arguments?.getString(CashlessDestinationsArgs.BASE_URL_ARG) ?: screens.url

            StoreWebViewScreen(baseUrl, cashlessInfo = cashlessInfo) { shouldClearCart ->
                if (shouldClearCart) {
                    // When true, relaunch this activity with its own intent, then
                    // finish the current instance.
                    act.startActivity(act.intent)
                    act.finish()
                } else {
                    // Popping the current store entry first keeps the back stack from gaining one
                    // store screen per reload.
                    navController.popBackStack()
                    actions.navigateToStore(Constants.appUrl)
                }
            }
        }
    }
}
