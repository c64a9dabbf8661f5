/*
 * Binds the agreement calls to Retrofit endpoints. The token goes in the Authorization header and
 * userId fills the path.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserAgreementRemoteApiSpec : UserAgreementRemoteApi {

    /**
     * The write is a PUT on the user resource itself, with the agreement request serialized as the
     * body.
     */
    @PUT("users/{userId}")
    override suspend fun setUserAgreements(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Body request: UserAgreementsRequest
    ): DataResponse<UserResponse>

    /**
     * The read uses the separate meta sub-path of that same user.
     */
    @GET("users/{userId}/meta")
    override suspend fun getUserAgreements(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<UserAgreementsResponse>
}
