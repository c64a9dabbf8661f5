/*
 * Forwards notification calls to NotificationRemoteApiSpec and renames the arguments on the way.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest

internal class DefaultNotificationRemoteApi(
    private val spec: NotificationRemoteApiSpec
) : NotificationRemoteApi {
    /**
     * Arguments are passed by name, so the spec's limit-before-offset order cannot swap them.
     * clientId is sent as the token.
     */
    override suspend fun getNotificationsPaging(
        clientId: String,
        userId: Long,
        offset: Int,
        limit: Int
    ) = spec.getNotificationsPaging(
        token = clientId,
        userId = userId,
        limit = limit,
        offset = offset
    )

    /**
     * identifier becomes notificationId, and body is forwarded as the request.
     */
    override suspend fun readNotification(
        clientId: String,
        userId: Long,
        identifier: String,
        body: NotificationsReadRequest
    ) = spec.readNotification(
        token = clientId,
        userId = userId,
        notificationId = identifier,
        request = body
    )

    internal companion object
}
