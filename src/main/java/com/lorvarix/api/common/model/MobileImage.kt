/*
 * Image reference from JSON: the image's URL with its width and height.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class MobileImage(
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
)
