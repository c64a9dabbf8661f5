/*
 * Declares RxJava Retrofit calls that read a user's balance, read a page of presents and claim one
 * present, all keyed by a numeric user id and a token.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Balance
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ITestApi {

  @GET("users/{userId}/balance")
  fun getBalance(
    @Header("Authorization") token: String,
    @Path("userId") userId: Long
  ): Single<DataResponse<Balance>>

  @GET("users/{idUser}/presents")
  fun getPresents(
    @Header("Authorization") token: String,
    @Path("idUser") userId: Long,
    @Query("offset") offset: Int,
    @Query("limit") limit: Int
  ): Single<PageableDataResponse<List<Present>>>

  @POST("users/{userId}/presents/{presentId}/reward")
  fun consumePresent(
    @Header("Authorization") token: String,
    @Path("userId") userId: Long,
    @Path("presentId") presentId: String
  ): Single<DataResponse<Present>>

}
