/*
 * Declares update and read of a user's notification agreement, keyed by an optional token and a
 * user id; both emit a non-null NotificationAgreement.
 */
package com.lorvarix.library.data.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface NotificationAgreementRepository {
    fun updateNotificationAgreement(
        token: AuthToken?,
        userId: Long,
        notificationAgreement: NotificationAgreement
    ): Flow<NotificationAgreement>

    fun getNotificationAgreement(
        token: AuthToken?,
        userId: Long
    ): Flow<NotificationAgreement>
}
