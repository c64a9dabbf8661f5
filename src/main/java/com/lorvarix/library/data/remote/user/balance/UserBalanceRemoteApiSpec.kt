/*
 * Maps the balance lookups onto Retrofit GET requests to users/{userId}/balance. The token goes
 * verbatim into the Authorization header, and the user id fills the path.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface UserBalanceRemoteApiSpec : UserBalanceRemoteApi {
    @GET("users/{userId}/balance")
    override suspend fun getUserBalance(
        @Header("Authorization")
        token: String,
        @Path("userId")
        userId: Long,
    ): DataResponse<UserBalance>

    /**
     * Uses the same route as getUserBalance and only adds the content id and type as query
     * parameters.
     */
    @GET("users/{userId}/balance")
    override suspend fun getBalanceForContent(
        @Header("Authorization")
        token: String,
        @Path("userId")
        userId: Long,
        @Query("lorvarixObjectId")
        contentId: String,
        @Query("lorvarixObjectType")
        contentType: String
    ): DataResponse<UserBalance>
}
