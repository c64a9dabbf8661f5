package com.lorvarix.analytics.event

/**
 * Does not implement LorvarixEvent and builds no payload; tax and shipping default to zero.
 */
data class EcommerceTransactionEvent(
        val orderId: String,
        val affiliation: String,
        val items: List<Item>,
        val currency: String,
        val taxValue: Double = 0.0,
        val shipping: Double = 0.0
) {

    data class Item(
            val itemId: String,
            val sku: String,
            val price: Double,
            val currency: String,
            val quantity: Int = 1,
            val name: String? = null,
            val category: String? = null
    )
}
