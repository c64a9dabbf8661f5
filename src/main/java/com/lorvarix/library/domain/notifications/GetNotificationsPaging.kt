/*
 * Declares the contract for reading one page of Notification items as a Flow of PagingResponse,
 * where offset and limit select the page.
 */
package com.lorvarix.library.domain.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification

import kotlinx.coroutines.flow.Flow

/**
 * GetNotificationsPaging Use Case.
 */
interface GetNotificationsPaging {
    fun loadNotificationsPage(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Notification>>
}
