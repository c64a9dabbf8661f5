/*
 * Declares reading a user's notification settings, which emits UserNotifications for a token and
 * user id.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications

import kotlinx.coroutines.flow.Flow

interface GetUserNotifications {

    fun fetchUserNotifications(
        token: AuthToken,
        userId: Long
    ): Flow<UserNotifications>

}
