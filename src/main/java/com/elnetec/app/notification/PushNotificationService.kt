package com.elnetec.app.notification

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elnetec.app.R
import timber.log.Timber

class PushNotificationService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only a non-empty "url" entry in the data payload opens anything. Other messages are
        // ignored here.
        remoteMessage.data["url"]?.takeIf { it.isNotEmpty() }?.let { openUrl(it) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("FCM New token: $token")
    }

    private fun openUrl(urlString: String) {
        try {
            val url = Uri.parse(urlString)
            // NEW_TASK is required because a Service has no task to start an activity into.
            Intent(Intent.ACTION_VIEW, url)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .let { startActivity(it) }
        } catch (e: Exception) {
            // Any failure, such as no app handling the URL, shows a short toast instead of
            // crashing. Messages arrive on a background thread, so the toast goes to the main one.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(applicationContext, getString(R.string.error_open_notification_url), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
