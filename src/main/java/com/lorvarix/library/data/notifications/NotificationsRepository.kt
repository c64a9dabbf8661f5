package com.lorvarix.library.data.notifications

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.flow.Flow

/**
 * 사용자 알림 저장소.
 */
interface NotificationsRepository {

  /**
   * 알림을 읽음으로 표시합니다.
   *
   * @return [Unit]을 포함하는 [Flow]
   */
  fun readNotification(
    token: AuthToken,
    userId: Long,
    notificationId: String
  ): Flow<Unit>

  /**
   * 이용자의 알림을 페이지 단위로 가져옵니다.
   */
  fun getNotifications(
    token: AuthToken,
    userId: Long,
    page: Int,
    size: Int
  ): Flow<PagingResponse<Notification>>
}
