/*
 * Request body holding a receipt and its signature, with an optional store version.
 */
package com.lorvarix.library.data.remote.billing.model

data class GooglePlayFinishRequest(
        val receiptData: String,
        val signature: String,
        val storeVersion: String? = null) {

    companion object {
        /**
         * Missing receiptData or signature keys become empty strings, while a missing storeVersion
         * stays null.
         */
        fun from(receipt: Map<String, String>) = GooglePlayFinishRequest(
                receiptData = receipt.get("receiptData") ?: "",
                signature = receipt.get("signature") ?: "",
                storeVersion = receipt.get("storeVersion")
        )
    }
}
