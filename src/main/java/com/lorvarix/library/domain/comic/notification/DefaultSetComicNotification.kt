/*
 * Sets a comic's notification flag for a user by passing the token, user id, comic id and flag to
 * the repository, whose flow runs upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.notification

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.comic.notification.ComicNotificationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetComicNotification constructor(
    private val repository: ComicNotificationRepository
) : SetComicNotification {

    /**
     * The arguments go to the repository unchanged, and any error from the repository flow reaches
     * whoever collects this flow.
     */
    override fun setComicNotification(token: AuthToken, userId: Long, comicId: String, notification: Boolean): Flow<Unit> =
        repository.updateComicNotification(
            token = token,
            userId = userId,
            comicId = comicId,
            notification = notification
        ).flowOn(Dispatchers.IO)

    companion object
}
