package com.elnetec.app.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The media page's WebView; VideoEnabledWebChromeClient shows its full-screen videos. */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
