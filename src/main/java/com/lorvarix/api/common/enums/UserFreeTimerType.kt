package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * State of a user's wait-for-free timer: OPEN while it may be used, CLOSE once used. NONE where no
 * timer applies.
 */
enum class UserFreeTimerType {
    @SerializedName("OPEN")
    OPEN,

    @SerializedName("CLOSE")
    CLOSE,

    NONE,
}
