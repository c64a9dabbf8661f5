/*
 * Wraps the transfer-agreement API calls in cold flows whose requests run on the IO dispatcher,
 * using the AuthToken's bearer token each time. Reads turn the response's string data into a
 * TransferAgreementState. Writes send the flag and, once the response check passes, emit the
 * boolean that was sent.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultTransferAgreementRemoteDataSource(
    private val api: TransferAgreementRemoteApi
) : TransferAgreementRemoteDataSource {

    override fun getTransferAgreementState(
        token: AuthToken,
        userId: Long
    ): Flow<TransferAgreementState> {
        return flow { emit(api.getTransferAgreementState(token.bearerToken, userId)) }
            .checkResponseData()
            .map { value: String? ->
                TransferAgreementState.values().find { state -> state.value == value.orEmpty().lowercase() }
                    ?: TransferAgreementState.Agreement
            }
            .flowOn(Dispatchers.IO)
    }

    override fun setTransferAgreementState(
        token: AuthToken,
        userId: Long,
        value: Boolean
    ): Flow<Boolean> {
        return flow {
            emit(api.setTransferAgreementState(token.bearerToken, userId, mapOf("isAgreement" to value)))
        }
            .checkResponse()
            .map { value }
            .flowOn(Dispatchers.IO)
    }

    companion object

}
