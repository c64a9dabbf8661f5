package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * Sent as a one-letter code.
 */
enum class EpisodeType {
    @SerializedName("g")
    GENERAL,

    @SerializedName("p")
    PROLOGUE,

    @SerializedName("e")
    EPILOGUE,

    @SerializedName("n")
    NOTICE,

    @SerializedName("s")
    SIDE_STORY,

    @SerializedName("x")
    EXTRA,

    @SerializedName("b")
    BUNDLE,
}
