/*
 * Hosts a web view that loads one fixed site, with an animated gif and a progress overlay shown
 * while pages load, and a chrome client that supports fullscreen video. onViewCreated calls
 * initialize, which builds the chrome client and its fullscreen callback, sets the back-key
 * handling and a language cookie, starts the load and then installs the page client from
 * setupWebViewClient. The gif is hidden once progress reaches 100, and the overlay is shown on
 * each page start and hidden at 100.
 */
package com.elnetec.app.presentation.media

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elnetec.app.R
import com.elnetec.app.core.KmsLocale
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadGifResource
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.databinding.FragmentMediaBinding
import com.elnetec.app.presentation.main.MainActivity
import java.util.Locale

/**
 * Fragment for Media feature
 */
class MediaFragment : BaseFragment<FragmentMediaBinding>() {

    companion object {
        fun newInstance() = MediaFragment()
    }

    /**
     * Assigned in initialize and null before that; the !! call that follows its assignment relies
     * on this order.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMediaBinding
        get() = FragmentMediaBinding::inflate

    /**
     * When the view is already gone, bindingOrNull is null and the whole setup is skipped.
     */
    private fun initialize() = bindingOrNull?.run {
        gifLoadMedia.loadGifResource(R.drawable.logoanimat)
        webChromeClient = object : VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, videoLoading, mediaWebView) {
            // Only progress 100 hides the gif, so a partial load keeps the animation visible.
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    gifLoadMedia.visibility = View.GONE
                }
            }
        }

        // Call back when the user clicks on the Full Screen button on the webpage, this needs to be overridden
        webChromeClient!!.setToggledFullscreenCallback(object :
            VideoEnabledWebChromeClient.ToggledFullscreenCallback {
            // The safe cast means a host activity other than MainActivity gets no navigation or
            // orientation change.
            override fun onToggledFullscreen(isFullscreen: Boolean) {
                (activity as? MainActivity)?.let { mainActivity ->
                    if (isFullscreen) {
                        // Entering fullscreen - hide bottom navigation and force landscape
                        mainActivity.hideBottomNavigation()
                        mainActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        // Exiting fullscreen - show bottom navigation and restore orientation
                        mainActivity.showBottomNavigation()
                        mainActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        })

        mediaWebView.run {
            setOnKeyListener { _, keyCode, event ->
                // Categorically handle hard back button only
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Going back needs both ACTION_UP and history, so the matching ACTION_DOWN and
                    // a back press with no history return false and pass on to the activity.
                    if (event.action == KeyEvent.ACTION_UP && canGoBack()) {
                        goBack()
                        return@setOnKeyListener true
                    }
                }
                false
            }

            // START set cookies
            val cookieSyncManager =
                CookieSyncManager.createInstance(context)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Session cookies are cleared before the language cookie is written.
            cookieManager.removeSessionCookie()
            // The device language picks the cookie code, for example "ca" maps to KmsLocale.ES_CA
            // and any unlisted language such as "fr" falls back to KmsLocale.EN.
            val defaultLanguage = when(Locale.getDefault().language){
                "es" -> {
                    KmsLocale.ES.code
                }
                "zh" -> {
                    KmsLocale.ZH.code
                }
                "ca" -> {
                    KmsLocale.ES_CA.code
                }
                else -> {
                    KmsLocale.EN.code
                }
            }
            // The cookie string passed for this URL is the locale code alone.
            cookieManager.setCookie("https://web.club.example", defaultLanguage)
            cookieSyncManager.sync()
            //END set cookies
            settings.javaScriptEnabled = true
            // This plain client is replaced by the one from setupWebViewClient right after the
            // load begins.
            webViewClient = WebViewClient()
            loadUrl("https://web.club.example")
            setupWebViewClient()
        }
    }

    private fun setupWebViewClient() {
        binding.mediaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A finish event at a progress below 100 leaves both the gif and the overlay
                // showing.
                if (view?.progress == 100) {
                    // Page callbacks can arrive after the view is destroyed, when bindingOrNull is
                    // null; the ?. calls then skip the update.
                    bindingOrNull?.gifLoadMedia?.visibility = View.GONE
                    bindingOrNull?.progress?.root?.hideGone()
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new page, including in-page redirects, shows the overlay again until
                // onPageFinished hides it.
                bindingOrNull?.progress?.root?.show()
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, so the web view handles it itself.
                if (url != null) view?.loadUrl(url)
                // The page is already loading above, so the web view must not load it again.
                return url != null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Hides only the progress overlay; the gif keeps its own visibility.
     */
    override fun hideLoading() {
        bindingOrNull?.progress?.root?.hideGone()
    }
}
