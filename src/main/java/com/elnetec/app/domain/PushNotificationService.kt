package com.elnetec.app.domain

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elnetec.app.R
import timber.log.Timber

/**
 * Service for handling Firebase Cloud Messaging.
 *
 * "url": Opens a URL in the default browser.
 */
class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val url = remoteMessage.data["url"]

        // Messages without a "url" entry, or with an empty one, are ignored.
        if (!url.isNullOrEmpty()) {
            openUrl(url)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only the event is logged, never the token value.
        Timber.d("FCM New token received")
    }

    private fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Required because a Service context has no task of its own.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ex: Exception) {
            // Messages arrive on a background thread, so the toast goes to the main one.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(applicationContext, getString(R.string.error_open_notification_url), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
