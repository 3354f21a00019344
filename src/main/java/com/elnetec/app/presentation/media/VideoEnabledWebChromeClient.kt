/*
 * Moves a web page's full-screen video in and out of the host layout. onShowCustomView keeps the
 * page's view and callback, hides nonVideoLayout, adds the view to videoLayout and tells the
 * optional callback. onHideCustomView undoes those steps and clears the kept state. Constructing
 * the client attaches it to the given web view, so no separate setWebChromeClient call is needed.
 */
package com.elnetec.app.presentation.media

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Chrome client of a VideoEnabledWebView (it sets itself on the view): a video the page puts in
 * full screen is shown in videoLayout in place of nonVideoLayout, and the callback is told.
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

    init {
        webView.webChromeClient = this
    }

    fun setToggledFullscreenCallback(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoViewCallback = callback
        // INVISIBLE rather than GONE keeps nonVideoLayout's size, so the page layout does not
        // reflow behind the video.
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        toggledFullscreenCallback?.onToggledFullscreen(true)
    }

    override fun onHideCustomView() {
        // Returns early when no video is shown, so a hide without a prior show changes nothing and
        // the callback is not told.
        val view = videoView ?: return
        videoLayout.removeView(view)
        videoLayout.visibility = View.INVISIBLE
        nonVideoLayout.visibility = View.VISIBLE
        // Tells the page its custom view is gone before the references are cleared.
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
        toggledFullscreenCallback?.onToggledFullscreen(false)
    }

    override fun getVideoLoadingProgressView(): View = loadingView
}
