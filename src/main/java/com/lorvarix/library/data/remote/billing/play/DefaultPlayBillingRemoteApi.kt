/*
 * Implements PlayBillingRemoteApi by passing each reserve and confirm call, arguments unchanged,
 * to a PlayBillingRemoteApiSpec and returning its DataResponse as is.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.remote.billing.model.PaymentRequest
import com.lorvarix.library.data.remote.billing.model.PaymentResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The constructor is private, so instances come only from newInstance.
 */
internal class DefaultPlayBillingRemoteApi private constructor(
    private val spec: PlayBillingRemoteApiSpec
) : PlayBillingRemoteApi {

    companion object {
        fun newInstance(spec: PlayBillingRemoteApiSpec): DefaultPlayBillingRemoteApi = DefaultPlayBillingRemoteApi(spec)
    }

    override suspend fun confirm(
        userId: Long,
        paymentId: String,
        receipt: Map<String, String>
    ): DataResponse<PaymentResponse> {
        // The receipt map goes through unchecked, so an empty map reaches the spec empty.
        return spec.confirm(userId, paymentId, receipt)
    }

    override suspend fun reserve(
        userId: Long,
        reserveRequest: PaymentRequest
    ): DataResponse<PaymentResponse> {
        return spec.reserve(userId, reserveRequest)
    }

}
