package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

interface GetNotificationsPaging {

    /**
     * Callers must supply both page and size; neither has a default.
     */
    fun getNotificationsPaging(
        token: AuthToken?,
        userId: Long,
        page: Int,
        size: Int
    ): g_2<*>

    operator fun invoke(token: AuthToken?, userId: Long, page: Int, size: Int): g_2<*> =
        getNotificationsPaging(token, userId, page, size)
}
