/*
 * Tests the Cashless entry object against a blank host activity: the login round trip through the
 * browser and DeeplinkActivity, opening the store, routing deep links, and token validation
 * against the server. Each test starts from cleared preferences, and a LocalDataStore over the
 * same host both seeds tokens and reads what the SDK stored. Validation answers through callbacks,
 * so validate drives the main looper until one of them fires. Login tokens come from fetching the
 * login page with URL.readText and pulling its cashless deep link out with a regex.
 */
package com.nordarex.cashless.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK needs nothing of the host app's Application
class CashlessTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val store = LocalDataStore(host)
    /**
     * The Development environment is the one whose server these tests reach; Staging appears only
     * in the unreachable case.
     */
    private val cashless = Cashless(host, "es", Environment.Development)

    @Before
    fun clear() {
        // Every test starts with no stored tokens, which openStoreNeedsAToken and
        // validateTokenWithoutTokenIsInvalid depend on.
        store.clearPreferences()
    }

    /** Runs the main looper until [done] holds (callbacks posted from other threads), for up to 5 s. */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The deep link that the stand-in's login page hands out. */
    private fun loginLink(url: String) =
        Uri.parse(Regex("href=\"(cashless://[^\"]+)\"").find(URL(url).readText())!!.groupValues[1])

    @Test
    fun loginRoundTripStoresTokensBeforeSuccess() {
        var stored: Pair<String, String>? = null
        // The success callback takes a snapshot of the store when it runs, which proves the tokens
        // are written before success fires.
        cashless.openNewLogin({ stored = store.getAccessToken() to store.getRefreshToken() }, {})
        val tab = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The language is added as app_language after the authorize URL's own query.
        assertEquals("${Constants.authorizeUrl}&app_language=es", tab.dataString)

        val link = loginLink(tab.dataString!!)
        // Only create runs, so the link must be handled by then; idling the looper then runs
        // anything that was posted.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create()
        shadowOf(Looper.getMainLooper()).idle()
        // The stored pair must equal the tokens carried in the link's query.
        assertEquals(link.getQueryParameter("access_token") to link.getQueryParameter("refresh_token"), stored)
    }

    @Test
    fun openStoreNeedsAToken() {
        cashless.openStore()
        // Without an access token, nothing is started.
        assertNull(shadowOf(host).nextStartedActivity)

        store.setAccessToken("at")
        cashless.openStore()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CashlessActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getParcelableExtra("ENTRY_POINT_SCREEN", EntryPointScreens::class.java) is EntryPointScreens.Store)
    }

    @Test
    fun openDeepLinkOpensResetPasswordOrLogin() {
        cashless.openDeepLink("cashless://reset-password?code=c1")
        var intent = shadowOf(host).nextStartedActivity
        assertTrue(intent.getParcelableExtra("ENTRY_POINT_SCREEN", EntryPointScreens::class.java) is EntryPointScreens.AuthUrl)
        // A reset-password link becomes the auth URL followed by the link's path and query, with
        // client_id appended.
        assertEquals("${Constants.authUrl}reset-password?code=c1&client_id=${Constants.clientId}", intent.getStringExtra("URL"))

        cashless.openDeepLink("cashless://other")
        intent = shadowOf(host).nextStartedActivity
        assertTrue(intent.getParcelableExtra("ENTRY_POINT_SCREEN", EntryPointScreens::class.java) is EntryPointScreens.Login)
        // Any other cashless link falls back to the login screen at the authorize URL.
        assertEquals(Constants.authorizeUrl, intent.getStringExtra("URL"))
    }

    /**
     * Returns null if neither callback fires within the wait.
     */
    private fun validate(sdk: Cashless = cashless): Boolean? {
        var valid: Boolean? = null
        sdk.validateToken({ valid = true }, { valid = false })
        waitFor { valid != null }
        return valid
    }

    @Test
    fun validateTokenRefreshesTheStoredToken() {
        // The link is read straight from the authorize URL without a browser, which yields tokens
        // the server accepts.
        val link = loginLink(Constants.authorizeUrl)
        store.setAccessToken(link.getQueryParameter("access_token")!!)
        store.setRefreshToken(link.getQueryParameter("refresh_token")!!)
        assertEquals(true, validate())
        assertTrue(store.getAccessToken().isNotEmpty())
        // A valid refresh replaces the stored access token with a new one.
        assertNotEquals(link.getQueryParameter("access_token"), store.getAccessToken())
    }

    @Test
    fun validateTokenWithoutTokenIsInvalid() {
        assertEquals(false, validate())
    }

    @Test
    fun validateTokenThatTheServerRefusesIsInvalidAndKeepsTheToken() {
        store.setAccessToken("at")
        // The server is expected to refuse this refresh token, and the failure must leave the
        // access token untouched.
        store.setRefreshToken("rt-expired")
        assertEquals(false, validate())
        assertEquals("at", store.getAccessToken())
    }

    @Test
    fun validateTokenWithServerUnreachableIsInvalid() {
        // Both tokens are present, so the failure can only come from the server not answering.
        store.setAccessToken("at")
        store.setRefreshToken("rt")
        // Staging's host (.example) never resolves, so nothing answers.
        assertEquals(false, validate(Cashless(host, "es", Environment.Staging)))
    }
}
