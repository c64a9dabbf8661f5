/*
 * Holds one private read flag that defaults to true when omitted.
 */
package com.lorvarix.library.data.remote.user.notification.model

data class NotificationsReadRequest(private val isRead: Boolean = true)
