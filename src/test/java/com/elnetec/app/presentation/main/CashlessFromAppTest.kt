/*
 * Checks how the main activity reaches the cashless SDK and handles push messages. started drains
 * the activity's queue of started intents until one matches, retrying through waitFor, so
 * unrelated intents are skipped. isLoginTab recognises the browser intent that opens the SDK's
 * login page, and launchFed waits until the feed fragment is on top. The tests cover the floating
 * button with a session, without one, and with cashless switched off remotely. They also cover how
 * often login opens at start, the routing of cashless deep links, and push taps in a new and an
 * already running activity, plus the toast shown when no app opens a push URL.
 */
package com.elnetec.app.presentation.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.elnetec.app.AppTest
import com.elnetec.app.BuildConfig
import com.elnetec.app.R
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.notification.PushNotificationService
import com.elnetec.app.presentation.feed.FeedFragment
import com.nordarex.cashless.sdk.CashlessActivity
import com.nordarex.cashless.sdk.DeeplinkActivity
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.firebase.messaging.RemoteMessage
import java.net.URL

class CashlessFromAppTest : AppTest() {

    private fun started(activity: Activity, what: String, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor(what) {
            // generateSequence stops at the first null. Each attempt consumes queued intents up to
            // and including the first match, so the non-matching ones before it are gone for later
            // calls.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(match)?.let { found = it }
            found != null
        }
        return found!!
    }

    private fun isLoginTab(intent: Intent) =
        intent.action == Intent.ACTION_VIEW && intent.dataString!!.startsWith("${BuildConfig.CASHLESS_DEV_URL}/login/")

    private fun launchFed(): MainActivity = launchMain().also { activity ->
        waitFor("the feed") { activity.supportFragmentManager.fragments.lastOrNull() is FeedFragment }
    }

    /** Answers the notification permission request as the user would. */
    private fun answerPermission(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        // The result carries one grant entry, which matches a request for the single notification
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    }

    @Test
    fun fabWithAValidSessionOpensTheStore() {
        // Fetches the dev login page, takes the first href on it and parses that link, whose query
        // carries an access token and a refresh token.
        val link = Uri.parse(Regex("href=\"([^\"]+)\"").find(URL("${BuildConfig.CASHLESS_DEV_URL}/login/").readText())!!.groupValues[1])
        val activity = launchFed()
        // Writing both tokens straight into the SDK's store gives the button a valid session
        // without going through login.
        LocalDataStore(activity).apply {
            setAccessToken(link.getQueryParameter("access_token")!!)
            setRefreshToken(link.getQueryParameter("refresh_token")!!)
        }
        activity.findViewById<View>(R.id.fab_main).performClick()
        started(activity, "the store") { it.component?.className == CashlessActivity::class.java.name }
    }

    @Test
    fun fabWithoutASessionStartsTheLogin() {
        val activity = launchFed()
        LocalDataStore(activity).clearPreferences() // the SDK's store outlives a test
        activity.findViewById<View>(R.id.fab_main).performClick()
        started(activity, "the login tab", ::isLoginTab)
    }

    @Test
    fun fabWithCashlessDisabledShowsTheDialog() {
        // Remote config turns cashless off before launch.
        stub("/remote-config", """{"cashless_enabled": false}""")
        val activity = launchFed()
        activity.findViewById<View>(R.id.fab_main).performClick()
        // The dialog is read right after the click without waiting, so it has to be showing by
        // then.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.remote_config_cashless_disabled_title)))
        // Neither the login tab nor any explicit activity was started.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { isLoginTab(it) || it.component != null })
    }

    @Test
    fun loginStartsOnTheFirstRunThenEveryNthLaunch() {
        // The remote limit is 1. Across three launches, the expected outcome is login, no login,
        // login.
        stub("/remote-config", """{"rcde_launch_count_cashless_limit": 1}""")
        val preferences = IEspanyolPreferences.create(org.robolectric.RuntimeEnvironment.getApplication())
        // Each run starts the app anew after the last one ended; returns whether it started the login.
        fun run(): Boolean {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            waitFor("the feed") { activity.supportFragmentManager.fragments.lastOrNull() is FeedFragment }
            answerPermission(activity)
            // Idling runs the work posted in reaction to the permission answer before the started
            // intents are drained.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val login = generateSequence { shadowOf(activity).nextStartedActivity }.any(::isLoginTab)
            // Destroying the activity ends the run, so the next run is a fresh launch.
            controller.pause().stop().destroy()
            return login
        }
        // Run one is the first time: login opens and the first-time flag clears. In run two, the
        // count becomes 1 without login. In run three, login opens again and the count returns to
        // 0.
        assertTrue(run())
        assertFalse(preferences.isFirstTimeCashless())
        assertFalse(run())
        assertEquals(1, preferences.getLaunchCount())
        assertTrue(run())
        assertEquals(0, preferences.getLaunchCount())
    }

    @Test
    fun loginStartsOnTheFirstRunWhenNotificationsAreAlreadyAllowed() {
        // With the permission granted before launch, there is no prompt to answer, and the login
        // tab still opens on the first run.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        started(launchFed(), "the login tab", ::isLoginTab)
    }

    @Test
    fun cashlessDeepLinkReachesTheSdk() {
        val packages = org.robolectric.RuntimeEnvironment.getApplication().packageManager
        // The system resolves the link as a tap in another app would; the login redirect stays the SDK's.
        val login = packages.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("cashless://login?access_token=a&refresh_token=r")), 0)
        // Only the SDK's DeeplinkActivity resolves the login link.
        assertEquals(listOf(DeeplinkActivity::class.java.name), login.map { it.activityInfo.name })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cashless://reset-password?code=c1"))
        // Other cashless links resolve to MainActivity, which must forward them to the SDK's
        // activity with the full link inside its URL extra.
        val target = packages.resolveActivity(link, 0)?.activityInfo
        assertEquals(MainActivity::class.java.name, target?.name)
        // The resolved component is set on the intent, as the system would deliver it.
        val activity = launchMain(link.setClassName(target!!.packageName, target.name))
        val sdk = started(activity, "the SDK") { it.component?.className == CashlessActivity::class.java.name }
        assertTrue(sdk.getStringExtra("URL")!!.contains("reset-password?code=c1"))
    }

    @Test
    fun pushMessageNotifiesAndItsTapOpensTheUrl() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // In the background, so the messaging library shows the notification itself.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName; pid = android.os.Process.myPid(); importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        val url = "https://club.example/noticias/n1"
        // handleIntent takes the raw broadcast as the messaging library receives it. The
        // notification keys give the title and body, and the url data key has to reach the tap
        // intent.
        Robolectric.setupService(PushNotificationService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
                "gcm.n.e" to "1", "gcm.n.title" to "Gol", "gcm.n.body" to "Elnetec 1-0", "url" to url, "google.message_id" to "m1")))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent. It targets
        // MainActivity, which opens the URL in a VIEW intent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        val running = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        started(running.get(), "the url") { it.action == Intent.ACTION_VIEW && it.dataString == url }
        // The next message's tap reaches the activity that is already open.
        running.newIntent(Intent(tap).putExtra("url", "$url-2"))
        started(running.get(), "the second url") { it.action == Intent.ACTION_VIEW && it.dataString == "$url-2" }
    }

    @Test
    fun pushUrlThatNoAppOpensShowsAToast() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // With activity checking on, starting an intent that no activity resolves throws, as it
        // would on a device.
        shadowOf(app).checkActivities(true)
        val service = Robolectric.setupService(PushNotificationService::class.java)
        var crash: Throwable? = null
        // As the messaging library hands a message over: on one of its own threads.
        Thread { service.onMessageReceived(RemoteMessage.Builder("club").addData("url", "https://club.example/n1").build()) }
            .apply { setUncaughtExceptionHandler { _, e -> crash = e }; start(); join() }
        // Idling the main looper runs what the service posted, including the toast.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(crash)
        assertEquals(app.getString(R.string.error_open_notification_url), ShadowToast.getTextOfLatestToast())
    }
}
