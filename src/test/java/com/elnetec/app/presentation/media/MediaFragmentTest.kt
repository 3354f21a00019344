/*
 * Walks from the feed through settings to the media screen, then checks the page load, the
 * language cookie and the handling of full-screen video. Full screen is simulated by calling the
 * web view's chrome client directly, with a bare View and a callback as a page's video would
 * supply, and then hiding it again. The bottom navigation, the requested orientation and the video
 * and non-video layouts are expected to switch together and then be restored.
 */
package com.elnetec.app.presentation.media

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.presentation.feed.FeedFragment
import com.elnetec.app.presentation.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MediaFragmentTest : AppTest() {

    @Test
    fun loadsThePageWithTheLanguageCookieAndFullScreenVideoTogglesNavigationAndOrientation() {
        val activity = launchMain()
        val fragments = activity.supportFragmentManager
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main)
        // Waiting for the feed first makes sure the start-up fragment is in place before the
        // bottom navigation switches away from it.
        waitFor("the feed") { fragments.fragments.lastOrNull() is FeedFragment }
        nav.selectedItemId = R.id.action_main_settings
        waitFor("the settings") { fragments.fragments.lastOrNull() is SettingsFragment }
        activity.findViewById<View>(R.id.tv_media).performClick()
        waitFor("the media screen") { fragments.fragments.lastOrNull() is MediaFragment }
        val webView = activity.findViewById<VideoEnabledWebView>(R.id.media_url)
        assertEquals("https://web.club.example", shadowOf(webView).lastLoadedUrl)
        // The cookie is looked up for the same URL that was loaded, so a cookie stored for another
        // host would not match.
        assertEquals("kms-locale=en", CookieManager.getInstance().getCookie("https://web.club.example"))
        assertEquals(View.VISIBLE, nav.visibility)

        // The page's full screen button: the web view hands its video view to the chrome client.
        val chrome = shadowOf(webView).webChromeClient!!
        var hidden = false
        // The callback only records that it was called; the check comes after onHideCustomView.
        chrome.onShowCustomView(View(activity), WebChromeClient.CustomViewCallback { hidden = true })
        assertEquals(View.GONE, nav.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.videoLayout).visibility)
        chrome.onHideCustomView()
        // This shows that onHideCustomView called back the callback given to onShowCustomView, so
        // the client kept it between the two calls.
        assertTrue(hidden)
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nonVideoLayout).visibility)
    }
}
