package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType

/**
 * Limits on where a reward may be spent. The head fields name the content it is tied to, if any.
 */
data class UsageRestriction(
        @SerializedName("id") val id: String,
        @SerializedName("count") val count: Int,
        @SerializedName("headLocale") val headLocale: String?,
        @SerializedName("headAlias") val headAlias: String?,
        @SerializedName("headLorvarixObjectType") val headLorvarixObjectType: ContentType?,
        @SerializedName("headContentId") val headContentId: Long?,
        @SerializedName("updatedAt") val updatedAt: Long?,
        @SerializedName("isAdult") val isAdult: Boolean?
)
