/*
 * Base class for Robolectric tests that start the whole app against a local test server. Before
 * each test it resets the server, installs a default uncaught-exception handler and runs the
 * Firebase init provider. After each test it stops Koin and clears the Firebase instances, so the
 * next test can start both again. Subclasses drive the app with launchMain, let asynchronous work
 * finish with waitFor, and read what is on screen with texts.
 */
package com.elnetec.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnetec.app.presentation.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Runs the app as its host does, against the stand-in server that tools/test.sh starts. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun startHost() {
        // Resetting first keeps anything a previous test stubbed from reaching this one.
        stub("/reset")
        // As on a device, where the runtime installs a default handler that Crashlytics chains to;
        // without one it ends the JVM on an uncaught exception.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught on $thread: $e") }
        // The host runs the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.elnetec.app.firebaseinitprovider")
    }

    @After
    fun stopHost() {
        // The app starts Koin when it starts, and starting it again fails while an earlier context
        // is still running.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** POSTs to the stand-in server, e.g. stub("/remote-config", """{"cashless_enabled":false}"""). */
    fun stub(path: String, body: String = "{}") {
        val connection = URL(BuildConfig.API_BASE_URL + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Fails at once when the server rejects the stub, instead of at a later, less clear
        // assertion.
        check(connection.responseCode == 200) { "stand-in answered ${connection.responseCode} to $path" }
    }

    fun launchMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs the main-thread tasks posted so far; the sleep gives other threads time
            // to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after done, so a condition that first holds on the final
            // round still passes.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** One frame as a device shows it: the main looper runs for its time, then the window is drawn. */
    fun frame(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val decor = activity.window.decorView
        // The bitmap matches the decor view's size, so the whole window is drawn as on screen.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
    }

    fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, so none of its texts are counted.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
