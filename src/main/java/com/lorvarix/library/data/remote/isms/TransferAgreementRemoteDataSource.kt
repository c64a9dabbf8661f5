/*
 * Defines a flow-based contract for reading a user's transfer agreement as a
 * TransferAgreementState and setting it from a Boolean that yields a Boolean.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.Flow

interface TransferAgreementRemoteDataSource {
    fun getTransferAgreementState(
        token: AuthToken,
        userId: Long,
    ): Flow<TransferAgreementState>

    fun setTransferAgreementState(
        token: AuthToken,
        userId: Long,
        value: Boolean,
    ): Flow<Boolean>
}
