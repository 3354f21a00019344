package com.nordarex.cashless.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore

class DeeplinkActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = intent.let {
            if (intent != null) {
                intent?.data?.encodedQuery
            } else {
                null
            }
        }
        val accessToken = map?.let {
            Regex("access_token=([^&]+)").find(it)?.groupValues?.get(1)
        } ?: ""
        val refreshToken = map?.let {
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

        val intent = Intent("CashlessReceiver_Login")
        intent.putExtra("CashlessReceiver_Login_Success", success)
        intent.addCategory("android.intent.category.DEFAULT")
        sendBroadcast(intent)
        finish()
    }

}
