/*
 * Reads a user's notification settings from the user repository and runs the upstream flow on the
 * IO dispatcher. Because the constructor is private, the companion invoke is the only way to build
 * one, and it returns the GetUserNotifications interface.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetUserNotifications private constructor(private val repository: UserRepository) :
    GetUserNotifications {

    override fun fetchUserNotifications(
        token: AuthToken,
        userId: Long
    ) =
        repository.getUserNotifications(token, userId).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: UserRepository): GetUserNotifications =
            DefaultGetUserNotifications(repository)
    }
}
