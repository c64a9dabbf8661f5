package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken

import common.Completion

import kotlinx.coroutines.flow.Flow

/**
 * ReadNotification Use Case.
 */
interface ReadNotification {
    /**
     * Takes one notificationId and emits a Completion for it.
     */
    fun markNotificationRead(token: AuthToken, userId: Long, notificationId: String): Flow<Completion>
}
