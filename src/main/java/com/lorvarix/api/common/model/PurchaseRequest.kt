/*
 * Base purchase request body holding the transaction type, the item ids, coin and point amounts
 * that default to 0, and a platform that defaults to ANDROID.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.Since
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Platform

open class PurchaseRequest(
        var type: PurchaseRequest.Type,
        var items: Array<String>,
        val coin: Int = 0, val point: Int = 0,
        val platform: Platform = Platform.ANDROID) {
    /**
     * Gson writes each Type as its one-letter name, so CHARGE_BY_PURCHASE becomes "C". A Gson set
     * with setVersion below 2.0 skips this type.
     */
    @Since(2.0)
    enum class Type {
        @SerializedName("A") CHARGE_BY_INCENTIVE,
        @SerializedName("C") CHARGE_BY_PURCHASE,
        @SerializedName("E") EVENT,
        @SerializedName("F") PURCHASE_WITH_NO_CHARGE,
        @SerializedName("M") CHARGE_BY_AFFILIATE,
        @SerializedName("P") PURCHASE,
        @SerializedName("Q") COUPON,
        @SerializedName("R") REWARD,
        @SerializedName("X") CANCEL
    }
}
