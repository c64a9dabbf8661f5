package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetNotificationAgreement(private val repository: NotificationAgreementRepository) :
    GetNotificationAgreement {

    /**
     * Reads via getNotificationAgreement; the result goes through b0_2.flowOn with Dispatchers.IO like the
     * other use cases.
     */
    override fun getNotificationAgreement(
        token: AuthToken?,
        userId: Long
    ): Flow<*> = b0_2.flowOn(repository.getNotificationAgreement(token, userId), Dispatchers.IO)

    companion object
}
