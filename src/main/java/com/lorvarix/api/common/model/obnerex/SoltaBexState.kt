package com.lorvarix.api.common.model.obnerex

import com.google.gson.annotations.SerializedName

/**
 * Status of a pre-subscription, sent as the constant's name.
 */
enum class SoltaBexState {
    @SerializedName("READY")
    READY,

    @SerializedName("STARTED")
    STARTED,

    @SerializedName("ENDED")
    ENDED,

    @SerializedName("INTERRUPTED")
    INTERRUPTED,

    @SerializedName("PRESENTED")
    PRESENTED,

    @SerializedName("CLOSED")
    CLOSED,
}
