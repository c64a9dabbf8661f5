/*
 * Carries one read flag that defaults to true when omitted.
 */
package com.lorvarix.library.data.remote.notifications.model

data class NotificationsReadRequest(val isRead: Boolean = true)
