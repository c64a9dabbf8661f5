/*
 * Carries a signed purchase record with its token and payment identifier.
 */
package com.lorvarix.library.data.core.billing.play

data class PlayReceipt(
        val purchaseToken: String,
        val signature: String,
        val rawPurchaseRecord: String,
        val paymentId: String) {

    /**
     * The map holds only the raw record and the signature; the token and paymentId are left out.
     */
    fun toMap() : Map<String,String> {
        val receiptData = "receiptData"
        return mapOf(
                receiptData to rawPurchaseRecord,
                "signature" to signature)
    }
}
