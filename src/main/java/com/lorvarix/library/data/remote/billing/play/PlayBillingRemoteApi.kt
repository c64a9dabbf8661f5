/*
 * Declares the two suspend calls the data source wraps: reserve sends a PaymentRequest for a user
 * and confirm sends a payment id with a receipt map, each returning a DataResponse of
 * PaymentResponse.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.remote.billing.model.PaymentRequest
import com.lorvarix.library.data.remote.billing.model.PaymentResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface PlayBillingRemoteApi {

    suspend fun reserve(userId: Long,
                        reserveRequest: PaymentRequest):
            DataResponse<PaymentResponse>

    suspend fun confirm(userId: Long,
                        paymentId: String,
                        receipt: Map<String, String>):
            DataResponse<PaymentResponse>
}
