package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * unit is appended to a plainly formatted amount; USD is formatted with its own symbol instead.
 */
enum class Currency(val unit: String) {
    @SerializedName("KRW")
    KRW("원"),

    @SerializedName("USD")
    USD("$"),

    @SerializedName("JPY")
    JPY("円");

    companion object {
        /**
         * Unknown codes fall back to KRW, as in the type adapter.
         */
        @JvmStatic
        fun find(code: String?): Currency = values().firstOrNull { it.name == code } ?: KRW
    }
}
