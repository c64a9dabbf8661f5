package com.lorvarix.api.common.model.event

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.MediaType

/**
 * One image of an event, named by its mediaKey (for example "topImage"). The JSON key
 * "contentType" holds mediaType.
 */
data class EventMedia(
        @SerializedName("mediaKey") val mediaKey: String,
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("contentType") val mediaType: MediaType
)
