/*
 * Declares a call for a single notification that takes a string notification id along with the
 * token and user id.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface ReadNotification {

    fun readNotification(
        token: AuthToken?,
        userId: Long,
        notificationId: String
    ): Flow<*>
}
