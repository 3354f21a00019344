/*
 * Shows a login page in a WebView below the app bar. The language from cashlessInfo is sent as an
 * app_language header on the first load and set as a cookie for the base URL. System back presses
 * and back requests from page script through the JavaScript bridge go to one handler. It steps
 * back through WebView history and finishes the activity once history is empty. A loading flag is
 * raised on first composition and cleared when a page finishes at full progress; while it is set,
 * a spinner shows below the WebView.
 */
package com.nordarex.cashless.sdk.ui.screens.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.ui.components.BackPressHandler
import com.nordarex.cashless.sdk.ui.components.CustomCircularProgressBar
import com.nordarex.cashless.sdk.ui.components.TeamAppBar
import com.nordarex.cashless.sdk.ui.javascriptinterface.CashlessJavascriptInterface
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun LoginWebViewScreen(
    baseUrl: String,
    cashlessInfo: CashlessInfo
) {
    val context = LocalContext.current
    val isInPreviewMode = LocalInspectionMode.current

    var isLoading by remember { mutableStateOf(false) }
    val state = rememberWebViewState(baseUrl, mapOf("app_language" to cashlessInfo.language))
    val navigator = rememberWebViewNavigator()
    val backAction = {
        handleBack(navigator, context)
    }
    BackPressHandler { backAction.invoke() }

    val client = remember {
        object : AccompanistWebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The flag stays true if the finish callback arrives before progress reaches 100;
                // for example, progress 80 leaves the spinner visible.
                isLoading = view.progress != 100
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                // Returning false makes every link and redirect load inside this WebView instead
                // of being handed to another app.
                return false // WebView will handle the URL
            }
        }
    }
    Column {
        TeamAppBar()

        com.google.accompanist.web.WebView(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            navigator = navigator,
            onCreated = { webView ->
                if (!isInPreviewMode) {
                    // Preview rendering skips all native setup, which also avoids the Activity
                    // cast. Clearing history means canGoBack reflects only pages visited in this
                    // WebView instance.
                    webView.clearCache(true)
                    webView.clearHistory()
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.useWideViewPort = true
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.setSupportZoom(false)
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // Combined with wide viewport and overview mode, the minimal initial scale
                    // makes the page start zoomed out to fit the screen width.
                    webView.setInitialScale(1)

                    // Page scripts reach this bridge as AndroidInterface. A back request from
                    // script runs the same handler as the system back, and the prevent callback
                    // does nothing.
                    webView.addJavascriptInterface(
                        CashlessJavascriptInterface(
                            activity = context as Activity,
                            goBackEvent = backAction::invoke,
                            preventGoBackEvent = {},
                        ),
                        "AndroidInterface"
                    )
                }
            },
            client = client
        )

        if (isLoading)
            CustomCircularProgressBar()

        // The Unit key makes this run once when the screen enters composition, so recompositions
        // neither reset the flag nor rewrite the cookie.
        LaunchedEffect(Unit) {
            isLoading = true
            CookieManager.getInstance().setCookie(
                baseUrl,
                "app_language=${cashlessInfo.language}"
            )
        }
    }
}

/**
 * With empty history and a context that is not an Activity, back does nothing.
 */
private fun handleBack(navigator: WebViewNavigator, context: Context) {
    if (navigator.canGoBack)
        navigator.navigateBack()
    else
        (context as? Activity)?.finish()
}
