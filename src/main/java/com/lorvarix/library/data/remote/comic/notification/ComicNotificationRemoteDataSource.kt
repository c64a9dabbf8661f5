/*
 * Contract for sending one on/off notification flag for a user's comic, with the result exposed as
 * a Flow of Unit.
 */
package com.lorvarix.library.data.remote.comic.notification

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

interface ComicNotificationRemoteDataSource {

    fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Unit>
}
