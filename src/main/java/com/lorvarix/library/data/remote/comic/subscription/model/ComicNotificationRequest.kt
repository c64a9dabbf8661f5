/*
 * Request body holding the single notification on/off flag for subscription calls.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

data class ComicNotificationRequest(val notification: Boolean)
