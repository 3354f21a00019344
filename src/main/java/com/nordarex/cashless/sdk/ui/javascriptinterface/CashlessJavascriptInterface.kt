/*
 * Bridges JavaScript in a WebView to the hosting Activity. Pages call these methods to open links
 * elsewhere, pass back-navigation requests to the two callbacks, toggle screenshot blocking, and
 * raise or restore screen brightness. They also store or read tokens through LocalDataStore,
 * finish the Activity with a result, and hand a base64 wallet pass to another app. Bridge calls
 * arrive off the main thread, so window changes are posted with runOnUiThread and storage work
 * runs in Dispatchers.IO coroutines. The brightness methods share savedBrightness, so
 * setMaxScreenBrightness should run before setUserScreenBrightness.
 */
package com.nordarex.cashless.sdk.ui.javascriptinterface

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.content.FileProvider
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashlessJavascriptInterface(
    private val activity: Activity,
    private val goBackEvent: () -> Unit,
    private val preventGoBackEvent: (Boolean) -> Unit,
) {
    /**
     * Most Activity access goes through this weak reference, so those calls do nothing once the
     * Activity is gone; logout and the dataStore fallback still use the strong activity field.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Built on first token access and prefers the application context over the Activity.
     */
    private val dataStore by lazy { LocalDataStore(activityRef.get()?.applicationContext ?: activity) }
    /**
     * Brightness in effect before the last setMaxScreenBrightness call; it stays 0.0f until that
     * method runs.
     */
    private var savedBrightness: Float = 0.0f

    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        // Uri.parse accepts any string, and the system chooses the app that handles ACTION_VIEW
        // for the result.
        activityRef.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JavascriptInterface
    fun preventGoBack(value: Boolean) {
        preventGoBackEvent.invoke(value)
    }

    @JavascriptInterface
    fun goBack() {
        goBackEvent.invoke()
    }

    @JavascriptInterface
    fun enableScreenshot(value: Boolean) {
        // Window flags are changed on the UI thread. True clears FLAG_SECURE and allows
        // screenshots; false sets it and blocks screenshots and screen recording.
        activityRef.get()?.runOnUiThread {
            if (value) {
                activityRef.get()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activityRef.get()?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
    }

    @JavascriptInterface
    fun setMaxScreenBrightness() {
        activityRef.get()?.runOnUiThread {
            // Edits to these attributes take effect only once they are assigned back to
            // window.attributes. For example, the default -1.0f (follow the system setting) is
            // saved, and 1.0f is applied.
            val lp = activityRef.get()?.window?.attributes
            // A second call while already at maximum keeps the brightness saved by the first.
            if (lp?.screenBrightness != 1.0f) savedBrightness = lp?.screenBrightness ?: 0.0f
            lp?.screenBrightness = 1.0f
            activityRef.get()?.window?.attributes = lp
        }
    }

    @JavascriptInterface
    fun setUserScreenBrightness() {
        activityRef.get()?.runOnUiThread {
            val lp = activityRef.get()?.window?.attributes
            // If setMaxScreenBrightness saved -1.0f, this returns control to the system setting;
            // without any earlier max call, it writes 0.0f.
            lp?.screenBrightness = savedBrightness
            activityRef.get()?.window?.attributes = lp
        }
    }

    @JavascriptInterface
    fun setTokens(accessToken: String, refreshToken: String) {
        // The access token is written before the refresh token, and the Activity finishes with
        // RESULT_OK on the main thread only after both writes complete.
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.setAccessToken(accessToken)
            dataStore.setRefreshToken(refreshToken)
            withContext(Dispatchers.Main) {
                activityRef.get()?.setResult(Activity.RESULT_OK)
                activityRef.get()?.finish()
            }
        }
    }

    @JavascriptInterface
    fun getAccessToken(): String {
        // Runs synchronously on the bridge thread and returns the stored value straight to the
        // page.
        return dataStore.getAccessToken()
    }

    @JavascriptInterface
    fun getRefreshToken(): String {
        return dataStore.getRefreshToken()
    }

    @JavascriptInterface
    fun logout() {
        // Clearing runs in the background while the Activity finishes at once; the CashlessAction
        // extra lets the caller tell logout apart from the bare RESULT_OK of setTokens.
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.clearPreferences()
        }
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("CashlessAction", "CashlessAction_Logout")
        })
        activity.finish()
    }

    @JavascriptInterface
    fun downloadPassbook(base64: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // substringAfter returns the whole input when the data-URL prefix is missing, so
                // plain base64 is accepted too. Invalid base64 makes decode throw, and the outer
                // catch handles it.
                val data = base64.substringAfter("data:application/vnd.apple.pkpass;base64,")
                val cleanBase64 = data.replace("\\s".toRegex(), "") // strip whitespace/newlines
                val bytes = Base64.decode(cleanBase64, Base64.DEFAULT)

                // 1) Write to cache
                val activityInstance = activityRef.get() ?: return@launch
                val cacheDir = File(activityInstance.externalCacheDir, "passbook")
                if (!cacheDir.exists()) cacheDir.mkdirs()
                // The millisecond timestamp gives each download its own file name.
                val passFile = File(cacheDir, "pass_${System.currentTimeMillis()}.pkpass")
                passFile.writeBytes(bytes)
                // FileProvider authority depends on app package, but we can get it from the context
                val authority = "${activityRef.get()?.packageName}.cashless.fileprovider"
                // getUriForFile throws when no provider with this authority covers the file, which
                // ends in the outer catch.
                val uri = FileProvider.getUriForFile(
                    activityRef.get()?.baseContext ?: activityInstance, authority, passFile
                )

                // 2) Create intent to open in wallet app
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.apple.pkpass")
                    // The read grant lets the receiving app open the content URI; NEW_TASK starts
                    // it in its own task.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // 3) Launch wallet app
                withContext(Dispatchers.Main) {
                    activityRef.get()?.apply {
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e("CashlessJSInterface", "No app found to handle .pkpass files", e)
                            Toast.makeText(
                                activityInstance,
                                "No app available to open wallet passes",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any decode, write or URI failure ends here with a log entry and a toast on the
                // main thread.
                Log.e("CashlessJSInterface", "Failed to process passbook file", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activityRef.get()?.baseContext,
                        "Failed to open wallet pass",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    companion object
}
