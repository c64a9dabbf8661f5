/*
 * Age ratings that Gson reads from the strings "1" to "99", each with a Korean, Japanese and
 * English label.
 */
package com.lorvarix.api.comics.model

import com.google.gson.annotations.SerializedName

enum class ComicRating(val ko: String, val ja: String, val en: String) {
    @SerializedName("1") RATING_1("전체 이용가", "", ""),
    @SerializedName("12") RATING_12("12세 이용가", "", ""),
    @SerializedName("15") RATING_15("15세 이용가", "", ""),
    /**
     * The only entry with non-empty Japanese and English labels.
     */
    @SerializedName("19") RATING_19("19세 이용가", "18", "R"),
    @SerializedName("99") RATING_99("", "", ""),
    /**
     * An empty rating string in JSON maps here.
     */
    @SerializedName("") NONE("", "", "");
}
