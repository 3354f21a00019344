package com.elnetec.app.presentation.media

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Shows the page's full screen video in [videoLayout] in place of [nonVideoLayout], with
 * [loadingView] shown under it while it loads, and tells the callback when full screen starts and
 * ends. [webView] is the view whose chrome client this is.
 */
open class VideoEnabledWebChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup,
    private val loadingView: View,
    webView: VideoEnabledWebView
) : WebChromeClient() {

    interface ToggledFullscreenCallback {
        fun onToggledFullscreen(isFullscreen: Boolean)
    }

    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    fun setToggledFullscreenCallback(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoViewCallback = callback
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        toggledFullscreenCallback?.onToggledFullscreen(true)
    }

    override fun onHideCustomView() {
        val view = videoView ?: return
        videoLayout.removeView(view)
        videoLayout.visibility = View.INVISIBLE
        loadingView.visibility = View.GONE
        nonVideoLayout.visibility = View.VISIBLE
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
        toggledFullscreenCallback?.onToggledFullscreen(false)
    }
}
