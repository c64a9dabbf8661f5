/*
 * Declares saving a user's notification settings. The returned flow emits UserNotifications, the
 * same type that was passed in.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications

import kotlinx.coroutines.flow.Flow

interface SetUserNotifications {

    fun saveUserNotifications(
        token: AuthToken,
        userId: Long,
        notifications: UserNotifications
    ): Flow<UserNotifications>

}
