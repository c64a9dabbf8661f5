/*
 * Implements the notification contract by handing every argument unchanged to the remote
 * setNotification, then passing that flow with o0_2.io to c.flowOn.
 */
package com.lorvarix.library.data.comic.notification

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteDataSource

import kotlinx.coroutines.flow.Flow
import s0.a.o0_2

import y.a.a.a.y0.m.k1.c

internal class DefaultComicNotificationRepository(private val remote: ComicNotificationRemoteDataSource) : ComicNotificationRepository {

    /**
     * Nothing is checked here, so userId, comicId and the flag reach the remote source exactly as
     * the caller gave them.
     */
    override fun updateComicNotification(token: AuthToken, userId: Long, comicId: String, notification: Boolean): Flow<Unit> {
        // Runs the remote flow on the given coroutine dispatcher.
        return c.flowOn(remote.setNotification(token, userId, comicId, notification), o0_2.io)
    }

    companion object

}
