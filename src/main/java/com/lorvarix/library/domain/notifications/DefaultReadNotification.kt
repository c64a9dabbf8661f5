package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.notifications.NotificationsRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

/**
 * Adds no logic of its own, so every argument reaches the repository unchanged.
 */
class DefaultReadNotification(
    private val repository: NotificationsRepository
) : ReadNotification {
    /**
     * notificationId is forwarded unchecked, and the repository work runs on
     * Dispatchers.IO before Unit is emitted.
     */
    override fun markNotificationRead(token: AuthToken, userId: Long, notificationId: String): Flow<Unit> =
        repository.readNotification(token, userId, notificationId).flowOn(Dispatchers.IO)

    companion object
}
