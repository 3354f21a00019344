/*
 * Draws nothing itself; on entry it routes to the auth URL or the store, depending on the entry
 * point type.
 */
package com.nordarex.cashless.sdk.ui.screens.splashscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.nordarex.cashless.sdk.ui.navigation.CashlessNavigationActions
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens

@Composable
fun SplashScreen(
    entryPointScreen: EntryPointScreens,
    url: String? = null,
    navigationActions: CashlessNavigationActions?,
) {
    // Keyed on Unit, so it runs once when the screen enters composition and does not run again
    // when the arguments change.
    LaunchedEffect(Unit) {
        when (entryPointScreen) {
            is EntryPointScreens.AuthUrl -> {
                navigationActions?.navigateToAuthUrl(url)
            }

            is EntryPointScreens.Store -> {
                // A url passed in takes precedence over the entry point's own url.
                navigationActions?.navigateToStore(url ?: entryPointScreen.url)
            }

            else -> {
                navigationActions?.navigateToStore("")
            }
        }
    }
}
