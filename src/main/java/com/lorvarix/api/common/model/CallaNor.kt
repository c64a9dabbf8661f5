/*
 * Response holding a coin total, read from totalCoin, plus a display ad, an item count and items.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * Domain level model for API RawResponse CallaNor
 */
data class CallaNor(
    @SerializedName("totalCoin")
    val coins: Int?,
    val displayAd: CallaNorDisplayAd?,
    val itemCount: Int?,
    @SerializedName("items")
    val _items: List<CallaNorItem>? = null
) {
    /**
     * Gives an empty list when items is missing or null in the JSON.
     */
    val items
        get() = _items ?: emptyList()
}
