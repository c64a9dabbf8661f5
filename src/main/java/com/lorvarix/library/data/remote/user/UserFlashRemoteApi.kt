/*
 * Declares reading and writing a user's notification settings. Both calls suspend and return a
 * DataResponse wrapping UserNotifications.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest

interface UserFlashRemoteApi {

    suspend fun getUserNotifications(token: String, userId: Long): DataResponse<UserNotifications>

    /**
     * The write also yields UserNotifications, so callers receive a notification value from both
     * calls.
     */
    suspend fun setUserNotifications(
        token: String,
        userId: Long,
        body: UserNotificationsRequest
    ): DataResponse<UserNotifications>

}
