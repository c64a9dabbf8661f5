/*
 * Holds one content of the user's collection as Gson reads it. contentType stays a raw string, and
 * the visibility state is a nested enum.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ComicState

/**
 * A content in the user's collection. The JSON keys "genres" and "type" hold genreIds and
 * contentType.
 */
data class CollectionItem(
        @SerializedName("alias") val alias: String,
        @SerializedName("artists") val artists: List<Identity>,
        @SerializedName("badge") val badge: String?,
        @SerializedName("contentsState") val contentsState: ComicState,
        @SerializedName("genres") val genreIds: List<String>,
        @SerializedName("id") val id: String,
        @SerializedName("isAdult") val isAdult: Boolean,
        @SerializedName("locale") val locale: String,
        @SerializedName("state") val state: State,
        @SerializedName("title") val title: String,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("lastEpisodePublishedAt") val lastEpisodePublishedAt: Long,
        @SerializedName("type") val contentType: String
) {

    /**
     * VISIBLE is sent as "collected".
     */
    enum class State {
        /**
         * Gson matches the wire string exactly against "collected", "hidden" and "deleted", and
         * any other string maps to no constant.
         */
        @SerializedName("collected")
        VISIBLE,

        @SerializedName("hidden")
        HIDDEN,

        @SerializedName("deleted")
        DELETED,
    }
}
