/*
 * Contract for switching one comic's notifications on or off for a user, reported as a Flow.
 */
package com.lorvarix.library.data.comic.notification

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface ComicNotificationRepository {
    fun updateComicNotification(token: AuthToken, userId: Long, comicId: String, notification: Boolean): Flow<Unit>
}
