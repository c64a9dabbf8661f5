/*
 * Declares notification access for a user: a page of Notification items chosen by offset and
 * limit, and a read call that emits Unit rather than data.
 */
package com.lorvarix.library.data.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getNotifications(
        token: AuthToken?,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Notification>>

    fun readNotification(
        token: AuthToken?,
        userId: Long,
        notificationId: String
    ): Flow<Unit>
}
