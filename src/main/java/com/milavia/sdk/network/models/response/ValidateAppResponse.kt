package com.milavia.sdk.network.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 앱 검증 APIs 응답
 */
@JsonClass(generateAdapter = true)
data class ValidateAppResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "app") val app: AppData? = null,
    @Json(name = "message") val message: String? = null
)
