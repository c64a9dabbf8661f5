package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.data.notifications.NotificationsRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

/**
 * Adds no logic of its own, so paging arguments reach the repository unchanged.
 */
class DefaultGetNotificationsPaging(
    private val repository: NotificationsRepository
) : GetNotificationsPaging {
    /**
     * offset and limit are not checked here, so zero or negative values are left to the
     * repository. The work runs on Dispatchers.IO.
     */
    override fun loadNotificationsPage(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Notification>> =
        repository.getNotifications(token, userId, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
