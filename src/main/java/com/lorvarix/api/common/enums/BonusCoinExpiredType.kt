/*
 * Lists the bonus coin expiry kinds. Gson maps each JSON string through @SerializedName, and type
 * repeats that same string next to a Korean label.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class BonusCoinExpiredType(val type: String, val description: String) {
    @SerializedName("noExpiry")
    NO_EXPIRY("noExpiry", "유효기간 없음"),
    @SerializedName("usableDate")
    USABLE_DATE("usableDate", "유효기간(시간단위)"),
    @SerializedName("expiredAt")
    EXPIRED_AT("expiredAt", "만료시점"),
    @SerializedName("monthlyMembership")
    MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    NONE("", "")

}
