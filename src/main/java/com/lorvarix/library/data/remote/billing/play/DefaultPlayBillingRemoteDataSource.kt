/*
 * Wraps PlayBillingRemoteApi calls in cold flows whose upstream work runs on the IO dispatcher.
 * reserve builds a PaymentRequest and confirm forwards the receipt; both pass the response through
 * checkResponseData and then map it to a core Payment. confirmPendingPayment calls the same
 * confirm endpoint but yields the raw response code, letting a fixed set of failure codes through
 * and throwing for any other. Instances come only from newInstance because the constructor is
 * private.
 */
package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.remote.billing.model.PaymentRequest
import com.lorvarix.library.data.remote.billing.model.PaymentRequestType
import com.lorvarix.library.data.remote.billing.model.PaymentResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultPlayBillingRemoteDataSource private constructor(
    private val api: PlayBillingRemoteApi
) : PlayBillingRemoteDataSource {

    companion object {

        /**
         * Public, unlike the other codes, so callers outside this class can compare against it.
         */
        const val RESPONSE_FIRST_PAYMENT_CANCELLED_RETRY_ERROR = -19409

        /**
         * This code and the four below are the only non-success codes that confirmPendingPayment
         * returns instead of throwing.
         */
        private const val RESPONSE_RECEIPT_CANCELLED = -41603

        private const val RESPONSE_RECEIPT_VERIFY_FAILED = -41601

        private const val RESPONSE_RECEIPT_NOT_FOUND = -41404

        private const val RESPONSE_PAYMENT_PROCESS_FAILED = -19608

        private const val RESPONSE_PAYMENT_NOT_FOUND = -19404

        /**
         * Sole way to create an instance, since the constructor is private.
         */
        fun newInstance(api: PlayBillingRemoteApi): DefaultPlayBillingRemoteDataSource {
            return DefaultPlayBillingRemoteDataSource(api)
        }
    }

    override fun reserve(
        userId: Long,
        locale: String,
        price: Double,
        pointPrice: Int,
        productId: Long,
        currency: String,
        store: String
    ): Flow<Payment> {
        return flow<DataResponse<PaymentResponse>> {
            // The numeric productId is sent as a string id, the type is fixed to IN_APP_PURCHASE,
            // store goes out as market and locale as language.
            val data = PaymentRequest(
                id = "$productId",
                type = PaymentRequestType.IN_APP_PURCHASE,
                price = price,
                pointPrice = pointPrice,
                currency = currency,
                market = store,
                language = locale)
            // Emitted once per collection; the flow is cold, so each collector triggers a new
            // reserve call.
            emit(api.reserve(userId, data))
        }
            .checkResponseData()
            .map { it.toData() }
            .flowOn(Dispatchers.IO)
    }

    override fun confirm(userId: Long, paymentId: String, receipt: Map<String, String>): Flow<Payment> {
        return flow<DataResponse<PaymentResponse>> {
            emit(api.confirm(userId, paymentId, receipt))
        }
            .checkResponseData()
            .map { it.toData() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Unlike confirm, the result is a response code rather than a Payment.
     */
    override fun confirmPendingPayment(userId: Long, paymentId: String, receipt: Map<String, String>)
        : Flow<Int> {
        return flow<DataResponse<PaymentResponse>> {
            emit(api.confirm(userId, paymentId, receipt))
        }
            // Known failure codes are passed on to the caller instead of failing the flow
            .map { response ->
                when {
                    // A success code is returned unchanged; isSuccess is handed the response's own
                    // code.
                    response.isSuccess(response.code) -> response.code

                    // Any code neither successful nor in this list throws IllegalStateException,
                    // which fails the flow.
                    response.code == RESPONSE_RECEIPT_CANCELLED ||
                            response.code == RESPONSE_RECEIPT_VERIFY_FAILED ||
                            response.code == RESPONSE_RECEIPT_NOT_FOUND ||
                            response.code == RESPONSE_PAYMENT_PROCESS_FAILED ||
                            response.code == RESPONSE_PAYMENT_NOT_FOUND -> {
                        response.code
                    }

                    else -> throw IllegalStateException("Unknown response code.")
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * externalStoreProductId becomes productId, and the raw state is resolved through
     * Payment.PaymentState.find.
     */
    private fun PaymentResponse.toData(): Payment {
        return Payment(
            id = id,
            productId = externalStoreProductId,
            state = Payment.PaymentState.find(state),
            approvalId = approvalId,
            userId = userId,
            purchaseRecord = purchaseRecord
        )
    }
}
