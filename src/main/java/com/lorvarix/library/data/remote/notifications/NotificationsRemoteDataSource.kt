/*
 * Defines the flow-returning contract for marking a notification read and for fetching a page of a
 * user's notifications; both methods take the full AuthToken, not just its string.
 */
package com.lorvarix.library.data.remote.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationsRemoteDataSource {

    fun readNotification(token: AuthToken, userId: Long, notificationId: String): Flow<Unit>

    fun getNotificationsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>>
}
