package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import app.common.k0_2
import iq.g_2
import kotlin.jvm.internal.b0_2

class DefaultGetUserAgreements(private val repository: UserAgreementRepository) : GetUserAgreements {

    /**
     * Passes token and userId straight to getUserAgreement, then wraps with b0_2.f0 and k0_2.a.
     */
    override fun getUserAgreements(
        token: AuthToken?,
        userId: Long
    ): g_2 = b0_2.f0(repository.getUserAgreement(token, userId), k0_2.a)

    companion object
}
