package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * One section of a search result: its type and the contents found for it.
 */
data class SearchSection(
        @SerializedName("type") val type: String,
        @SerializedName("items") val items: List<TypedContent>
)
