/*
 * Passes the whole NotificationAgreement object, with the token and user id, to the repository's
 * updateNotificationAgreement, although the interface method is named set rather than update; the
 * returned Flow is handed to b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSetNotificationAgreement(private val repository: NotificationAgreementRepository) :
    SetNotificationAgreement {

    override fun setNotificationAgreement(
        token: AuthToken?,
        userId: Long,
        notificationAgreement: NotificationAgreement
    ): Flow<*> = b0_2.flowOn(repository.updateNotificationAgreement(token, userId, notificationAgreement), Dispatchers.IO)

    companion object
}
