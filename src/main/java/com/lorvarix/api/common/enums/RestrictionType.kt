/*
 * Lists the kinds of usage restriction. The @SerializedName values match the type strings, and
 * each kind has a Korean label.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class RestrictionType(val type: String, val description: String) {
    @SerializedName("certainContents")
    CERTAIN_CONTENT("certainContents", "특정작품"),
    @SerializedName("monthlyMembership")
    MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    @SerializedName("comic")
    COMIC("comic", "코믹"),
    @SerializedName("novel")
    NOVEL("novel", "소설"),
    /**
     * NONE has no annotation, so Gson matches it only by the name "NONE".
     */
    NONE("", "")

}
