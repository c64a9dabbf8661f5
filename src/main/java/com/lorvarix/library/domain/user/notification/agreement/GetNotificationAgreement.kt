/*
 * Declares a read of a user's notification agreement that takes the token and user id.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetNotificationAgreement {
    fun getNotificationAgreement(token: AuthToken?, userId: Long): Flow<*>
}
