/*
 * Declares the Retrofit bindings for reading and writing a user's transfer agreement state on one
 * path keyed by user id, with the token sent as the Authorization header.
 */
package com.lorvarix.library.data.remote.isms

import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TransferAgreementRemoteApiSpec : TransferAgreementRemoteApi {
    @POST("users/{user_id}/transfer-agreement")
    override suspend fun setTransferAgreementState(
        @Header("Authorization") token: String,
        @Path("user_id") userId: Long,
        @Body request: Map<String, Boolean>
    ): DataResponse<Unit>

    /**
     * Unlike the setter's Boolean-valued body, the state is read back as a String.
     */
    @GET("users/{user_id}/transfer-agreement")
    override suspend fun getTransferAgreementState(
        @Header("Authorization") token: String,
        @Path("user_id") userId: Long,
    ): DataResponse<String>
}
