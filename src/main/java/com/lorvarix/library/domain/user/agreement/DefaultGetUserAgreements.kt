package com.lorvarix.library.domain.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetUserAgreements(private val repository: UserAgreementRepository) : GetUserAgreements {

    /**
     * Passes token and userId straight to getUserAgreement, then wraps with b0_2.flowOn and Dispatchers.IO.
     */
    override fun getUserAgreements(
        token: AuthToken?,
        userId: Long
    ): Flow<*> = b0_2.flowOn(repository.getUserAgreement(token, userId), Dispatchers.IO)

    companion object
}
