package com.lorvarix.api.common.model.obnerex

import com.google.gson.annotations.SerializedName

/**
 * A pre-subscription: coins granted for a content once it is published. presentedAt and
 * interruptedAt stay null until the subscription gets there.
 */
data class SoltaBex(
        @SerializedName("id") val id: String,
        @SerializedName("status") val status: SoltaBexState,
        @SerializedName("coin") val coin: Int,
        @SerializedName("description") val description: String,
        @SerializedName("createdAt") val createdAt: Long,
        @SerializedName("updatedAt") val updatedAt: Long,
        @SerializedName("startedAt") val startedAt: Long,
        @SerializedName("endedAt") val endedAt: Long,
        @SerializedName("issuedAt") val issuedAt: Long,
        @SerializedName("episodePublishedAt") val episodePublishedAt: Long,
        @SerializedName("presentedAt") val presentedAt: Long?,
        @SerializedName("closedAt") val closedAt: Long,
        @SerializedName("interruptedAt") val interruptedAt: Long?,
        @SerializedName("content") val content: SoltaBexContent
)
