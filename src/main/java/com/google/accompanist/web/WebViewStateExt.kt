package com.google.accompanist.web

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a [WebViewState] that is remembered across compositions and
 * always points at the given url.
 *
 * @param url The url to open in this WebView
 */
@Composable
public fun rememberWebViewState(
    url: String,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
): WebViewState {
    // Created once and then overwritten on every recomposition, so the state follows the latest
    // url and headers without being recreated.
    val webViewState = remember { WebViewState(WebContent.Url(url, additionalHttpHeaders)) }
    webViewState.webContent = WebContent.Url(url, additionalHttpHeaders)
    return webViewState
}

/**
 * Creates a [WebViewState] that survives configuration changes, restored through [WebStateSaver].
 */
@Composable
public fun rememberSaveableWebViewState(): WebViewState =
    rememberSaveable(saver = WebStateSaver) {
        WebViewState(WebContent.NavigatorOnly)
    }

// Persists the page title, the last loaded url and the WebView's own state bundle.
private val WebStateSaver: Saver<WebViewState, Any> = mapSaver(
    save = {
        val bundle = Bundle()
        it.webView?.saveState(bundle)
        mapOf(
            "pagetitle" to it.pageTitle,
            "lastloaded" to it.lastLoaded,
            "bundle" to bundle,
        )
    },
    restore = {
        WebViewState(WebContent.NavigatorOnly).apply {
            // Keys must match those written by save; a missing key gives null, which casts cleanly
            // to these nullable types.
            pageTitle = it["pagetitle"] as String?
            lastLoaded = it["lastloaded"] as String?
            savedState = it["bundle"] as Bundle?
        }
    },
)
