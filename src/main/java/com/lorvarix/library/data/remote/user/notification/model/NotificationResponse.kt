/*
 * Notification fields, each nullable and defaulting to null, so any can be left out at
 * construction.
 */
package com.lorvarix.library.data.remote.user.notification.model

data class NotificationResponse(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val issuedAt: Long? = null,
    val isRead: Boolean? = null
)
