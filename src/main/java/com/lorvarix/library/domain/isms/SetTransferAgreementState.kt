/*
 * Declares the write side of the transfer-agreement state, paired with GetTransferAgreementState.
 */
package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetTransferAgreementState {

    fun setTransferAgreementState(
            authToken: AuthToken,
            userId: Long,
            agree: Boolean
    ): Flow<*>
}
