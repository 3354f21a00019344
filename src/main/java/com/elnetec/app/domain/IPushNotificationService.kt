/*
 * Factory that returns a new PushNotificationService on every call.
 */
package com.elnetec.app.domain

interface IPushNotificationService {
    companion object {
        fun createPushService(): PushNotificationService {
            return PushNotificationService()
        }
    }
}
