package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * The setter takes a single agreed flag, not the raw request map sent to the server.
 */
interface TransferAgreementRemoteDataSource {
    fun getTransferAgreementState(
        token: AuthToken,
        userId: Long,
    ): Flow<String>

    fun setTransferAgreementState(
        token: AuthToken,
        userId: Long,
        agreed: Boolean,
    ): Flow<Unit>
}
