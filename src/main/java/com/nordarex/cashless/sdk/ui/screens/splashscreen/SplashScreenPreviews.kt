/*
 * Previews the splash screen inside the app theme with a Login entry point.
 */
package com.nordarex.cashless.sdk.ui.screens.splashscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme

@Preview(showBackground = true)
@Composable
private fun ThemedSplashScreenPreview() {
    CashlessTheme {
        // Login falls to the else branch, and the null actions make every navigation call a no-op.
        SplashScreen(
            entryPointScreen = EntryPointScreens.Login(),
            url = "",
            navigationActions = null,
        )
    }
}
