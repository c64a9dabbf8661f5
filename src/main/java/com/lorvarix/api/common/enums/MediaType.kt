/*
 * Gson maps each constant to a MIME type string, for example IMAGE_PNG to "image/png".
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class MediaType {
    @SerializedName("image/gif")
    IMAGE_GIF,

    @SerializedName("image/jpeg")
    IMAGE_JPEG,

    @SerializedName("image/png")
    IMAGE_PNG,
}
