/*
 * Holds one payment record whose fields all default to null, with its state kept as a short string
 * code that maps back to an enum.
 */
package com.lorvarix.library.data.core.billing.play

import java.util.Locale

data class Payment(val id: Long? = null,
                   val externalStoreProductId: String? = null,
                   val state: PaymentState? = null,
                   val approvalId: String? = null,
                   val userId: Long? = null,
                   val purchaseRecord: String? = null) {
    enum class PaymentState(val value: String) {
        Completed("C"),
        VerifyFailed("VF"),
        None("");

        companion object {
            // Case-insensitive lookup; unknown or null values map to None.
            fun find(value: String?): PaymentState =
                    PaymentState.entries.firstOrNull {
                        // For "vf", both sides lowercase to "vf" and VerifyFailed matches; an
                        // empty string matches None's code directly.
                        it.value.lowercase(Locale.ROOT) == value?.lowercase(Locale.ROOT)
                    } ?: None
        }
    }
}
