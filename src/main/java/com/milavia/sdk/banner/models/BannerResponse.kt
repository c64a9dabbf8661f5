package com.milavia.sdk.banner.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Banner API response model
 *
 * Example response:
 * {
 *   "success": true,
 *   "imageUrl": "https://example.com/banner.jpg",
 *   "titleText": "Download our app!",
 *   "linkUrl": "https://example.com/download"
 * }
 */
@JsonClass(generateAdapter = true)
internal data class BannerResponse(
    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "titleText")
    val titleText: String? = null,

    @Json(name = "linkUrl")
    val linkUrl: String? = null,

    @Json(name = "message")
    val message: String? = null
)
