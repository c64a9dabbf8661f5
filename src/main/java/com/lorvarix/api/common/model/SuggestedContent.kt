package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType

/**
 * A content suggested beside another one. The JSON key "categories" holds genres.
 */
data class SuggestedContent(
        @SerializedName("type") val type: ContentType,
        @SerializedName("id") val id: String,
        @SerializedName("alias") val alias: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("authors") val authors: List<Identity>,
        @SerializedName("categories") val genres: List<GenreV2>,
        @SerializedName("adult") val adult: Boolean,
        @SerializedName("updatedAt") val updatedAt: Long
)
