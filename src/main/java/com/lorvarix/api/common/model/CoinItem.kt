package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * An amount of coins in a product, with the restriction on where they may be spent.
 */
data class CoinItem(
        @SerializedName("amount") val amount: Long,
        @SerializedName("usageRestrictionId") val usageRestrictionId: String,
        @SerializedName("usageRestriction") val usageRestriction: String
)
