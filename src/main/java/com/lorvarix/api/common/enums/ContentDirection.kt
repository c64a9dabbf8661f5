package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * Reading direction of a page viewer, sent as "ltr" or "rtl".
 */
enum class ContentDirection {
    @SerializedName("ltr")
    LEFT_TO_RIGHT,

    @SerializedName("rtl")
    RIGHT_TO_LEFT,
}
