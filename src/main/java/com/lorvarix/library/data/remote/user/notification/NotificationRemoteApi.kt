/*
 * Declares the suspending network calls the data source makes, with the token as a plain string;
 * NotificationRemoteApiSpec implements it with Retrofit annotations.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.notification.model.NotificationsReadRequest

internal interface NotificationRemoteApi {
    suspend fun getNotificationsPaging(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<Notification>

    /**
     * Returns a BaseResponse with no payload; the data source reduces it to Flow<Unit> through
     * checkResponse.
     */
    suspend fun readNotification(
        token: String,
        userId: Long,
        notificationId: String,
        request: NotificationsReadRequest
    ): BaseResponse
}
