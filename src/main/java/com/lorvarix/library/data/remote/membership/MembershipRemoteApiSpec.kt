/*
 * Binds MembershipRemoteApi to Retrofit, mapping each method to an HTTP verb and a path relative
 * to the Retrofit base URL. The token argument goes verbatim into the Authorization header, so it
 * must already hold whatever scheme prefix the server expects, such as the bearerToken string the
 * data source passes.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MembershipRemoteApiSpec : MembershipRemoteApi {

    /**
     * Retrofit leaves out query parameters whose value is null, so a null inUse or limit is not
     * sent at all.
     */
    @GET("memberships")
    override suspend fun getMemberships(
            @Header("Authorization") token: String,
            @Query("inUse") inUse: Boolean?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int?
    ): PagingServerResponse<Membership>

    /**
     * membershipId is substituted into the path, type is sent as a query parameter, and the PUT
     * carries no body.
     */
    @PUT("memberships/{membershipId}")
    override suspend fun setMembership(
            @Header("Authorization") token: String,
            @Path("membershipId") membershipId: String,
            @Query("type") type: String
    ): DataResponse<Membership>

    /**
     * PollRequest is serialized as the request body by whichever converter the Retrofit instance
     * is built with.
     */
    @POST("memberships/{membershipId}/poll")
    override suspend fun postMembershipPoll(
            @Header("Authorization") token: String,
            @Path("membershipId") membershipId: String,
            @Body poll: PollRequest
    ): BaseResponse
}
