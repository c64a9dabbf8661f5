/*
 * Defines flow-based remote access to a user's notification agreement: calls take the whole
 * AuthToken and emit the unwrapped agreement rather than a DataResponse.
 */
package com.lorvarix.library.data.remote.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow

interface NotificationAgreementRemoteDataSource {

    fun setNotificationAgreement(token: AuthToken, userId: Long, notificationAgreement: NotificationAgreement): Flow<NotificationAgreement>

    fun getNotificationAgreement(token: AuthToken, userId: Long): Flow<NotificationAgreement>
}
