/*
 * Adapts the Retrofit spec to the public UserFlashRemoteApi by forwarding each call unchanged.
 * Callers depend on the interface, while the annotated spec stays internal.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.user.model.UserNotificationsRequest

/**
 * The private constructor forces construction through create, which hands back the interface type
 * rather than this class.
 */
internal class DefaultUserFlashRemoteApi private constructor(
    private val spec: UserFlashRemoteApiSpec
) : UserFlashRemoteApi {

    override suspend fun getUserNotifications(token: String, userId: Long) =
        spec.getUserNotifications(token, userId)

    override suspend fun setUserNotifications(
        token: String,
        userId: Long,
        body: UserNotificationsRequest
    ) = spec.setUserNotifications(token, userId, body)

    companion object {
        fun create(spec: UserFlashRemoteApiSpec): UserFlashRemoteApi = DefaultUserFlashRemoteApi(spec)
    }

}
