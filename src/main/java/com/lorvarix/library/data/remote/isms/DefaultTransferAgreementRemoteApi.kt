/*
 * Implements TransferAgreementRemoteApi by passing each call and its arguments unchanged to the
 * injected spec and returning the spec's result.
 */
package com.lorvarix.library.data.remote.isms

class DefaultTransferAgreementRemoteApi(
    private val spec: TransferAgreementRemoteApiSpec
) : TransferAgreementRemoteApi {

    override suspend fun getTransferAgreementState(bearerToken: String, userId: Long) =
        spec.getTransferAgreementState(bearerToken, userId)

    override suspend fun setTransferAgreementState(bearerToken: String, userId: Long, params: Map<String, Boolean>) =
        spec.setTransferAgreementState(bearerToken, userId, params)

    companion object

}
