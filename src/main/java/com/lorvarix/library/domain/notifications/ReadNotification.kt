package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken

import kotlinx.coroutines.flow.Flow

/**
 * ReadNotification Use Case.
 */
interface ReadNotification {
    /**
     * Takes one notificationId and emits Unit once it is read.
     */
    fun markNotificationRead(token: AuthToken, userId: Long, notificationId: String): Flow<Unit>
}
