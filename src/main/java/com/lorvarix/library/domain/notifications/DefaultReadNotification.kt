package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.notifications.NotificationsRepository

import common.Completion

import errors.ErrorMapper

import kotlinx.coroutines.flow.Flow

import adapters.wrap

/**
 * Adds no logic of its own, so every argument reaches the repository unchanged.
 */
class DefaultReadNotification(
    private val repository: NotificationsRepository
) : ReadNotification {
    /**
     * notificationId is forwarded unchecked, and failures are mapped through ErrorMapper.mapper
     * before the Completion is emitted.
     */
    override fun markNotificationRead(token: AuthToken, userId: Long, notificationId: String): Flow<Completion> =
        repository.readNotification(token, userId, notificationId).wrap(ErrorMapper.mapper)

    companion object
}
