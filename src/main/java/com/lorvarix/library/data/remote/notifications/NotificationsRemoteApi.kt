/*
 * Declares the suspend calls the remote data source makes, with the bare token string instead of
 * AuthToken; NotificationsRemoteApiSpec binds them to HTTP endpoints.
 */
package com.lorvarix.library.data.remote.notifications

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.model.PagingServerResponse
import com.lorvarix.library.data.remote.notifications.model.NotificationsReadRequest

interface NotificationsRemoteApi {

    /**
     * Returns the server's generic BaseResponse; the data source reduces it to Unit.
     */
    suspend fun readNotification(
        token: String,
        userId: Long,
        notificationId: String,
        body: NotificationsReadRequest
    ): BaseResponse

    suspend fun getNotificationsPaging(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<Notification>
}
