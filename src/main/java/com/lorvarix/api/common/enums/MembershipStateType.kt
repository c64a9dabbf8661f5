/*
 * Gson reads a membership state from the strings "membership", "expired" and "pause".
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class MembershipStateType {
    @SerializedName("membership")
    MEMBERSHIP,

    @SerializedName("expired")
    EXPIRED,

    @SerializedName("pause")
    PAUSE,
}
