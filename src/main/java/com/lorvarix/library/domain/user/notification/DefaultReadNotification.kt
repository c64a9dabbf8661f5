/*
 * Forwards the token, user id and string notification id to the repository's readNotification,
 * then returns that Flow after handing it to b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultReadNotification(private val repository: NotificationRepository) : ReadNotification {

    override fun readNotification(
        token: AuthToken?,
        userId: Long,
        notificationId: String
    ): Flow<*> = b0_2.flowOn(repository.readNotification(token, userId, notificationId), Dispatchers.IO)

    companion object
}
