/*
 * Data model for a present: its text, issue, reward and expiry timestamps, its state, a read flag
 * and the attached PresentReward. Gson maps the time fields to the JSON keys issuedAt, rewardedAt
 * and expiredAt.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.PresentGsonTypeAdapter
import com.lorvarix.api.common.enums.PresentState

data class Present(
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("issuedAt")
    val issuedTime: Long,
    @SerializedName("rewardedAt")
    val rewardedTime: Long?,
    @SerializedName("expiredAt")
    val expireTime: Long?,
    @SerializedName("state")
    val state: PresentState,
    val isRead: Boolean,
    val reward: PresentReward) {

    companion object {
        /**
         * Builds a new PresentGsonTypeAdapter on the given Gson and casts it to whatever type T
         * the caller asks for.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return PresentGsonTypeAdapter(gson) as T
        }
    }
}
