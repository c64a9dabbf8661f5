/*
 * Implements the notifications repository by forwarding each call unchanged to the remote data
 * source and applying flowOn(Dispatchers.IO), so the upstream remote work runs on the IO
 * dispatcher while collection stays in the caller's context; it holds no state of its own.
 */
package com.lorvarix.library.data.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.notifications.NotificationsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultNotificationsRepository(
  private val remote: NotificationsRemoteDataSource
) : NotificationsRepository {

  override fun readNotification(
    token: AuthToken,
    userId: Long,
    notificationId: String
  ) = remote.readNotification(
    token, userId, notificationId
  ).flowOn(Dispatchers.IO)

  /**
   * Page and size reach the remote paging call unchanged.
   */
  override fun getNotifications(
    token: AuthToken,
    userId: Long,
    page: Int,
    size: Int
  ) = remote.getNotificationsPaging(token, userId, page, size).flowOn(Dispatchers.IO)

  companion object
}
