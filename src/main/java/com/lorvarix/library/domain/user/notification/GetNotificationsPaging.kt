/*
 * Declares a paged notification read that takes the page and size as plain Ints.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetNotificationsPaging {

    fun getNotificationsPaging(
        token: AuthToken?,
        userId: Long,
        page: Int,
        size: Int
    ): Flow<*>

    /**
     * Lets an instance be called like a function; it does nothing beyond calling
     * getNotificationsPaging.
     */
    operator fun invoke(token: AuthToken?, userId: Long, page: Int, size: Int): Flow<*> =
        getNotificationsPaging(token, userId, page, size)
}
