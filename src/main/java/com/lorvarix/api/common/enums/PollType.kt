package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class PollType {
    /**
     * The survey taken when a membership is stopped.
     */
    @SerializedName("membership_stop")
    MEMBERSHIP_STOP,
}
