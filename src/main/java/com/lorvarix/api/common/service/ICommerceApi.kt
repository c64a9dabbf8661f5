/*
 * Retrofit calls for payments and coupons, each sending the Authorization header and emitting one
 * response through a Single. reserve posts a PaymentRequest under a user's payments path. confirm
 * then finishes a payment id under that same path with a receipt map. redeem applies a coupon.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Payment
import com.lorvarix.api.common.model.PaymentRequest
import com.lorvarix.api.common.model.Redeem
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface ICommerceApi {

    @POST("users/{idUser}/payments/{idPayment}/finish")
    fun confirm(
            @Header("Authorization") token: String,
            @Path("idUser") userId: Long,
            @Path("idPayment") paymentId: String,
            @Body receipt: Map<String, String?>
    ): Single<DataResponse<Payment>>

    /**
     * Posts with no body, so the coupon is identified only by the path.
     */
    @POST("users/{userId}/coupons/{couponId}")
    fun redeem(
            @Header("Authorization") token: String,
            @Path("userId") userId: Long,
            @Path("couponId") couponId: String
    ): Single<DataResponse<Redeem>>

    @POST("users/{idUser}/payments")
    fun reserve(
            @Header("Authorization") token: String,
            @Path("idUser") userId: Long,
            @Body reserveRequest: PaymentRequest
    ): Single<DataResponse<Payment>>
}
