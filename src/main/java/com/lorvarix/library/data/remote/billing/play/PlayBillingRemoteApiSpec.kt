/*
 * Retrofit binding for the payment endpoints: each method repeats a PlayBillingRemoteApi
 * signature, so the proxy Retrofit generates can be handed out as that interface. Paths are
 * relative to the base URL the module supplies.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.remote.billing.model.PaymentRequest
import com.lorvarix.library.data.remote.billing.model.PaymentResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PlayBillingRemoteApiSpec : PlayBillingRemoteApi {

    /**
     * Posts the payment request for the user in the path and returns the created payment wrapped
     * in DataResponse.
     */
    @POST("users/{idUser}/payments")
    override suspend fun reserve(
        @Path("idUser") userId: Long,
        @Body reserveRequest: PaymentRequest?
    ) : DataResponse<PaymentResponse>

    /**
     * Posts the receipt map to the finish endpoint of the payment given by paymentId.
     */
    @POST("users/{idUser}/payments/{idPayment}/finish")
    override suspend fun confirm(
        @Path("idUser") userId: Long,
        @Path("idPayment") paymentId: String?,
        @Body receipt: Map<String, String>?
    ) : DataResponse<PaymentResponse>
}
