package com.elnetec.app.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the media screen; its full screen video is handled by [VideoEnabledWebChromeClient].
 */
class VideoEnabledWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
