/*
 * Reads and writes a transfer agreement state through the remote data source only, with no cache.
 * Each call's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.data.isms

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultTransferAgreementRepository(
    private val remote: TransferAgreementRemoteDataSource
) : TransferAgreementRepository {
    override fun getTransferAgreement(
        token: AuthToken,
        policy: Long
    ): Flow<*> = remote.getTransferAgreementState(token, policy)
        .flowOn(Dispatchers.IO)

    /**
     * agree is sent as given for the policy, and the returned flow carries whatever the remote
     * emits, untyped.
     */
    override fun updateTransferAgreement(
        token: AuthToken,
        policy: Long,
        agree: Boolean
    ): Flow<*> = remote.setTransferAgreementState(token, policy, agree)
        .flowOn(Dispatchers.IO)

    companion object
}
