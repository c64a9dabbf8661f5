/*
 * Declares the suspending transfer-agreement endpoints: a read with string data and a write that
 * takes a flag map and returns no payload.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.remote.response.DataResponse

interface TransferAgreementRemoteApi {

    suspend fun getTransferAgreementState(bearerToken: String, userId: Long): DataResponse<String>

    suspend fun setTransferAgreementState(bearerToken: String, userId: Long, params: Map<String, Boolean>): DataResponse<Unit>

}
