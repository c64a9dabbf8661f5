package com.lorvarix.library.data.remote.isms

interface TransferAgreementRemoteApi {

    /**
     * Returns the state as a raw string, which the data source maps to an enum.
     */
    suspend fun getTransferAgreementState(bearerToken: String, userId: Long): String

    suspend fun setTransferAgreementState(bearerToken: String, userId: Long, params: Map<String, Any>)

}
