package com.lorvarix.library.domain.user.notification.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import app.common.k0_2
import iq.g_2
import kotlin.jvm.internal.b0_2

class DefaultGetNotificationAgreement(private val repository: NotificationAgreementRepository) :
    GetNotificationAgreement {

    /**
     * Reads via getNotificationAgreement; the result goes through b0_2.f0 with k0_2.a like the
     * other use cases.
     */
    override fun getNotificationAgreement(
        token: AuthToken?,
        userId: Long
    ): g_2 = b0_2.f0(repository.getNotificationAgreement(token, userId), k0_2.a)

    companion object
}
