/*
 * Declares the notification-agreement write; unlike SetUserAgreements, it takes one non-null
 * NotificationAgreement object instead of separate flags.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface SetNotificationAgreement {
    fun setNotificationAgreement(
        token: AuthToken?,
        userId: Long,
        notificationAgreement: NotificationAgreement
    ): Flow<*>
}
