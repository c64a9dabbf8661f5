/*
 * Serves paged notification lists and marks single notifications as read through the remote
 * source. Each method hands its remote call to authorized(token), whose lambda receives the value
 * used as it, and runs the resulting flow on the IO dispatcher.
 */
package com.lorvarix.library.data.user.notification

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.user.notification.NotificationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultNotificationRepository(
    private val remote: NotificationRemoteDataSource
) : NotificationRepository {
    /**
     * offset and limit reach the remote source unchanged; no range check happens here, so zero or
     * negative values pass through as given.
     */
    override fun getNotifications(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>> = authorized(token) { remote
        .getNotificationsPaging(it, userId, offset, limit) }
        .flowOn(Dispatchers.IO)

    override fun readNotification(
        token: AuthToken?,
        userId: Long,
        notificationId: String
    ): Flow<Unit> = authorized(token) { remote
        .readNotification(it, userId, notificationId) }
        .flowOn(Dispatchers.IO)

    companion object
}
