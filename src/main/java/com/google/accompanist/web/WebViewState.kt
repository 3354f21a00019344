package com.google.accompanist.web

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
public class WebViewState(webContent: WebContent) {
    /**
     * Plain field, not Compose state, so writing it causes no recomposition; the saver fills it on
     * restore.
     */
    public var savedState: Bundle? = null

    public var webContent: WebContent by mutableStateOf(webContent)
        internal set

    public var lastLoaded: String? by mutableStateOf(null)
        internal set

    /**
     * The content's loading progress including subframes.
     */
    public var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)

    /**
     * The title received from the loaded content of the current page
     */
    public var pageTitle: String? by mutableStateOf(null)

    /**
     * The favicon received from the loaded content of the current page
     */
    public var favicon: Bitmap? by mutableStateOf(null)

    /**
     * A list for the browsing history in this WebView
     */
    public val history: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Snapshot-backed, so readers recompose when the WebView is attached or cleared; only this
     * module may set it.
     */
    public var webView: WebView? by mutableStateOf(null)
        internal set
}
