/*
 * Requests one page of a user's notifications by passing page and size unchanged to the
 * repository's getNotifications, which does any bounds checking since this class checks none; the
 * Flow is handed to b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetNotificationsPaging(private val repository: NotificationRepository) :
    GetNotificationsPaging {

    override fun getNotificationsPaging(
        token: AuthToken?,
        userId: Long,
        page: Int,
        size: Int
    ): Flow<*> =
        b0_2.flowOn(repository.getNotifications(token, userId, page, size), Dispatchers.IO)

    companion object
}
