/*
 * Present states that Gson reads and writes as the lowercase strings also held in value.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PresentState(val value: String) {
    @SerializedName("valid")
    VALID("valid"),

    @SerializedName("rewarded")
    REWARDED("rewarded"),

    @SerializedName("expired")
    EXPIRED("expired")
}
