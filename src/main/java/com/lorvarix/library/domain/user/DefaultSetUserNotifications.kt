/*
 * Saves a user's notification settings through the user repository on the IO dispatcher and
 * returns the repository's flow, which the interface types as emitting UserNotifications.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetUserNotifications private constructor(private val repository: UserRepository) :
    SetUserNotifications {

    /**
     * The notifications object reaches the repository as given, without being copied or checked
     * here.
     */
    override fun saveUserNotifications(
        token: AuthToken,
        userId: Long,
        notifications: UserNotifications
    ) =
        repository.setUserNotifications(
            token,
            userId,
            notifications
        ).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: UserRepository): SetUserNotifications =
            DefaultSetUserNotifications(repository)
    }
}
