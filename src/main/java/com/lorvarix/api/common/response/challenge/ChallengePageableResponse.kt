package com.lorvarix.api.common.response.challenge

import com.google.gson.annotations.SerializedName

/**
 * One page of a challenge list: the total count, the items and whether more follow.
 */
data class ChallengePageableResponse<T>(
        @SerializedName("count") val count: Int = 0,
        @SerializedName("data") val data: List<T> = emptyList(),
        @SerializedName("hasNext") val hasNext: Boolean = false
)
