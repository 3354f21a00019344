/*
 * Handles a login deep link by pulling the access and refresh tokens from its encoded query and
 * saving both only when both are present. It then sets the activity result, broadcasts whether it
 * succeeded, and closes.
 */
package com.nordarex.cashless.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore

class DeeplinkActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = intent?.data?.encodedQuery
        val accessToken = query?.let {
            // Takes the value up to the next '&'. It stays percent-encoded because it comes from
            // the encoded query, and a missing query or key yields an empty string.
            Regex("access_token=([^&]+)").find(it)?.groupValues?.get(1)
        } ?: ""
        val refreshToken = query?.let {
            Regex("refresh_token=([^&]+)").find(it)?.groupValues?.get(1)
        } ?: ""
        var success = true
        if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            val dataStore = LocalDataStore(this)
            dataStore.setAccessToken(accessToken)
            dataStore.setRefreshToken(refreshToken)
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
            success = false
        }

        // The broadcast is sent in both cases, so listeners learn about failures as well.
        val intent = Intent("CashlessReceiver_Login")
        intent.putExtra("CashlessReceiver_Login_Success", success)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        sendBroadcast(intent)
        finish()
    }

}
