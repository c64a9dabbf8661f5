package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * A badge image shown on a coin product, ordered by seq.
 */
data class CoinProductBadge(
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName("seq") val seq: Int
)
