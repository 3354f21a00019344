/*
 * Renders the login screen in Compose previews, plain and inside CashlessTheme, with an empty URL
 * and language.
 */
package com.nordarex.cashless.sdk.ui.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme

@Composable
@Preview
private fun previewLoginWebViewScreen() {
    LoginWebViewScreen(
        baseUrl = "",
        cashlessInfo = CashlessInfo("")
    )
}

/**
 * Wraps the plain preview so the same screen renders under the theme.
 */
@Composable
@Preview
private fun previewThemedLoginWebViewScreen() =
    CashlessTheme { previewLoginWebViewScreen() }
