/*
 * Implements the notifications remote API by handing each suspend call, with its arguments
 * unchanged, to the injected spec and returning its result as is, adding no state, mapping or
 * error handling.
 */
package com.lorvarix.library.data.remote.notifications

import com.lorvarix.library.data.remote.notifications.model.NotificationsReadRequest

internal class DefaultNotificationsRemoteApi(
  private val spec: NotificationsRemoteApiSpec
) : NotificationsRemoteApi {

  override suspend fun getNotificationsPaging(
    token: String,
    userId: Long,
    page: Int,
    size: Int
  ) = spec.getNotificationsPaging(
    token, userId, page, size
  )

  override suspend fun readNotification(
    token: String,
    userId: Long,
    notificationId: String,
    request: NotificationsReadRequest
  ) = spec.readNotification(
    token, userId, notificationId, request
  )

  companion object
}
