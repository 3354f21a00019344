/*
 * Runs the SDK's web store activity in Robolectric and calls its JavaScript bridge as the page
 * would, checking passbook sharing, handling of a pay link, back handling, token storage and
 * logout. The activity is launched from CashlessActivity.createIntent with a Store entry point.
 * The test searches the decor view for the web view the activity created, waits until it has
 * loaded a URL, and takes the "AndroidInterface" object registered on it. A LocalDataStore over
 * the host activity reads what the bridge stored, and the steps build on each other in one test.
 */
package com.nordarex.cashless.sdk

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.ui.javascriptinterface.CashlessJavascriptInterface
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashlessActivityTest {
    // Frames come only as the clock advances: the store's spinner animates for ever.
    private val paused = ShadowChoreographer.setPaused(true)
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val store = LocalDataStore(host)

    /**
     * Each round moves the paused clock on 50 ms and runs due main-thread work, then sleeps so
     * other threads can post; after 100 rounds it returns silently and leaves the next assertion
     * to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * A depth-first search that returns the first WebView found, or null while none is attached
     * yet.
     */
    private fun find(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    // One launch per class: Compose's main-thread frame clock keeps the first test's Choreographer.
    @Test
    fun storeBridgeSharesPassbookSetsTokensAndLogsOut() {
        val activity = Robolectric.buildActivity(
            CashlessActivity::class.java,
            CashlessActivity.createIntent(host, "es", EntryPointScreens.Store())
        ).setup().get()
        var webView: WebView? = null
        // Polls until a web view exists and has loaded something, keeping it for the assertions
        // below.
        waitFor { find(activity.window.decorView)?.also { webView = it }?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(Constants.appUrl, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface") as CashlessJavascriptInterface

        bridge.downloadPassbook("data:application/vnd.apple.pkpass;base64,UEsFBg==")
        // peek does not remove the intent, so nextStartedActivity below still returns the share
        // intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val pass = shadowOf(activity).nextStartedActivity
        assertEquals("application/vnd.apple.pkpass", pass.type)
        // The pass is shared as a content URI from the SDK's file provider, whose authority is the
        // host's package name plus a fixed suffix.
        assertEquals("${activity.packageName}.cashless.fileprovider", pass.data!!.authority)

        // A pay link that no app on the device opens leaves the store where it is.
        val pay = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://pay.example.invalid/checkout?servicepartner=GOOGLE_PAY")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // With checking on, startActivity throws when no activity resolves the intent;
        // shouldOverrideUrlLoading still has to return true, meaning the web view does not
        // navigate.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, pay))
        // Turned off again so that intents started later are not checked.
        shadowOf(activity.application).checkActivities(false)

        // Back while the page holds it (the bridge's flag) stays in the SDK, on the store's start.
        bridge.preventGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press is dispatched through the dispatcher, and idling runs whatever its
        // callback posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        bridge.setTokens("at2", "rt2")
        // Storing the tokens closes the activity; the test polls because the close arrives through
        // posted work.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("at2" to "rt2", store.getAccessToken() to store.getRefreshToken())

        bridge.logout()
        // Logout reports through the activity result before the tokens are cleared, and the
        // clearing is awaited below because it lands later.
        assertEquals("CashlessAction_Logout", shadowOf(activity).resultIntent.getStringExtra("CashlessAction"))
        waitFor { store.getAccessToken().isEmpty() }
        assertEquals("" to "", store.getAccessToken() to store.getRefreshToken())
    }
}
