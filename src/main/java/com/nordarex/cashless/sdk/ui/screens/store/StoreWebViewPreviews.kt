/*
 * Previews the store web view screen inside the app theme, passing only a CashlessInfo with an
 * empty language.
 */
package com.nordarex.cashless.sdk.ui.screens.store

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme

@Preview(showBackground = true)
@Composable
private fun ThemedStoreWebViewPreview() {
    CashlessTheme {
        StoreWebViewScreen(
            cashlessInfo = CashlessInfo(language = ""),
        )
    }
}
