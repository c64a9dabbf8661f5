/*
 * Describes a coin refill whose charges arrive as a list of BalanceInfo. It produces per-type
 * expiry lines, a combined Balance and a two-line creation time.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import java.text.SimpleDateFormat
import java.util.Locale

class CoinRefillInfo(
        val title: String,
        val platform: Platform,
        val createdAt: Long,
        @SerializedName("charges")
        private val balances: List<BalanceInfo>? = null
) {
    /**
     * A new formatter is created on each access, as it is for the multiline formatter below.
     */
    private val simpleDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private val simpleDateFormatMultiline: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())

    /**
     * Produces one line per charge, prefixed with the caller's label for that coinType. A null
     * expiredAt shows the caller's none text instead of a date. For example, a COIN charge without
     * expiry followed by a POINT charge gives "coinStr none" then "pointStr" plus a date, on
     * separate lines. A null list gives "".
     */
    fun expiredAtToString(coinStr: String, bonusCoinStr: String, pointStr: String, none: String) = balances?.joinToString(separator = "\n") {
        val prefix = when (it.coinType) {
            BalanceType.COIN -> coinStr
            BalanceType.BONUS_COIN -> bonusCoinStr
            BalanceType.POINT -> pointStr
        }
        if (it.expiredAt == null) {
            "$prefix $none"
        } else {
            "$prefix ${simpleDateFormat.format(it.expiredAt)}"
        }
    } ?: ""

    /**
     * Only the first charge of each type is used, so duplicate entries are ignored and a missing
     * type counts as 0.
     */
    val balance: Balance
        get() {
            val coin = balances?.find { it.coinType == BalanceType.COIN }?.amount ?: 0
            val bonusCoin = balances?.find { it.coinType == BalanceType.BONUS_COIN }?.amount ?: 0
            val point = balances?.find { it.coinType == BalanceType.POINT }?.amount ?: 0
            return Balance(coin, bonusCoin, point)
        }

    /**
     * The format contains a newline, so the date and the time appear on separate lines.
     */
    val createAtToString: String
        get() = simpleDateFormatMultiline.format(createdAt)
}
