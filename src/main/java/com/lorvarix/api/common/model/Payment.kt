/*
 * Holds one payment record, with its state, store product id, approval id, user and purchase
 * record, and supplies its Gson type adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PaymentGsonTypeAdapter
import com.lorvarix.api.common.enums.PaymentState

data class Payment(val id: Long,
                   val externalStoreProductId: String,
                   val state: PaymentState,
                   val approvalId: String,
                   val userId: Long,
                   val purchaseRecord: String) {
    companion object {
        /**
         * If T isn't a type the adapter object has, the reified cast throws ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = PaymentGsonTypeAdapter(gson) as T
    }
}
