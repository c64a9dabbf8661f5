package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType

/**
 * A user's membership. The JSON keys "type" and "stop" hold membershipType and stop.
 */
data class Membership(
        @SerializedName("id") val id: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("coinProductId") val coinProductId: String,
        @SerializedName("externalId") val externalId: String,
        @SerializedName("type") val membershipType: MembershipDetailType?,
        @SerializedName("status") val status: MembershipStateType,
        @SerializedName("stop") val stop: Boolean,
        @SerializedName("streak") val streak: Int,
        @SerializedName("startedAt") val startedAt: Long,
        @SerializedName("endedAt") val endedAt: Long,
        @SerializedName("nextPayment") val nextPayment: Long,
        @SerializedName("coin") val coin: Int,
        @SerializedName("bonusCoin") val bonusCoin: Int,
        @SerializedName("price") val price: Float,
        @SerializedName("currency") val currency: Currency,
        @SerializedName("paymentInfo") val paymentInfo: String
)
