package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetTransferAgreementState {

    /**
     * authToken and userId must both be supplied.
     */
    fun getTransferAgreementState(
            authToken: AuthToken,
            userId: Long
    ): Flow<*>
}
