/*
 * Declares RxJava Single Retrofit calls to list memberships, update one and post a poll to one,
 * each sent with the caller's Authorization token.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.Poll
import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IMembershipApi {

  /**
   * Retrofit drops a query whose value is null, so a null inUse or limit leaves that filter out,
   * while offset is always sent.
   */
  @GET("memberships")
  fun getMemberships(@Header("Authorization") token: String, @Query("inUse") inUse: Boolean?, @Query("limit") limit: Int?, @Query("offset") offset: Int): Single<PageableDataResponse<List<Membership>>>

  @PUT("memberships/{membershipId}")
  fun updateMembership(@Header("Authorization") token: String, @Path("membershipId") membershipId: String, @Query("type") type: String): Single<DataResponse<Membership>>

  /**
   * The Poll object goes in the request body, and the reply is a BaseResponse that carries no
   * data.
   */
  @POST("memberships/{membershipId}/poll")
  fun postPoll(@Header("Authorization") token: String, @Path("membershipId") membershipId: String, @Body poll: Poll): Single<BaseResponse>

}
