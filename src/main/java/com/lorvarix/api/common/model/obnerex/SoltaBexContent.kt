package com.lorvarix.api.common.model.obnerex

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType

/**
 * The content a pre-subscription is for. genres holds genre ids.
 */
data class SoltaBexContent(
        @SerializedName("id") val id: String,
        @SerializedName("adult") val adult: Boolean,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: ContentType,
        @SerializedName("locale") val locale: String,
        @SerializedName("alias") val alias: String,
        @SerializedName("genres") val genres: List<String>,
        @SerializedName("updatedAt") val updatedAt: Long
)
