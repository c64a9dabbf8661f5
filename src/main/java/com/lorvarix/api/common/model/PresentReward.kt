/*
 * Data model for the reward inside a present: balance type, kind, amount, usage restriction and an
 * optional expiry, which is read from the JSON key expiredAt.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.PresentRewardGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.RewardKind

data class PresentReward(
    val id: String,
    val title: String?,
    val type: BalanceType,
    @SerializedName("expiredAt")
    val expiredTime: Long?,
    val kind: RewardKind,
    val amount: Int,
    val usageRestriction: UsageRestriction) {

    companion object {
        /**
         * Static so Java callers can use it; each call returns a new adapter bound to the given
         * Gson.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): PresentRewardGsonTypeAdapter {
            return PresentRewardGsonTypeAdapter(gson)
        }
    }
}
