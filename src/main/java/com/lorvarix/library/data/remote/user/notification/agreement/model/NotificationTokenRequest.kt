/*
 * Holds a notification token with a device id and timezone, all required non-null strings.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.model

data class NotificationTokenRequest(
        val token: String,
        val deviceId: String,
        val timezone: String
)
