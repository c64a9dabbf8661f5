/*
 * Maps each episode kind to a one-letter wire code. The code is kept both in @SerializedName for
 * Gson and in value for code that needs the string, so the two must stay equal.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

/**
 * Sent as a one-letter code; value holds that code.
 */
enum class EpisodeType(val value: String) {
    @SerializedName("g")
    GENERAL("g"),

    @SerializedName("p")
    PROLOGUE("p"),

    @SerializedName("e")
    EPILOGUE("e"),

    @SerializedName("n")
    NOTICE("n"),

    @SerializedName("s")
    SIDE_STORY("s"),

    @SerializedName("x")
    EXTRA("x"),

    @SerializedName("b")
    BUNDLE("b"),
}
