/*
 * Holds a notification's text, optional link, Long issue time and read flag.
 */
package com.lorvarix.library.data.core.notifications

data class Notification(
    val id: String,
    val title: String,
    val description: String,
    val link: String?,
    val issuedAt: Long,
    val isRead: Boolean
)
