/*
 * Public contract for fetching notification pages and marking one notification read; the
 * implementation in this package returns cold flows, so a request is sent only when a flow is
 * collected.
 */
package com.lorvarix.library.data.remote.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

/**
 * The implementation passes offset and limit both to the server query and to
 * checkResponsePagingData.
 */
interface NotificationRemoteDataSource {

    /**
     * @return PagingServerResponse<Notification>
     */
    fun getNotificationsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>>

    /**
     * @return BaseResponse
     */
    fun readNotification(
        token: AuthToken,
        userId: Long,
        notificationId: String
    ): Flow<Unit>
}
