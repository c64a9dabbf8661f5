/*
 * Describes a single coin spend. It can format its platform and time as one display line, and it
 * can express the amount as a Balance in the matching slot.
 */
package com.lorvarix.api.common.model

import android.content.Context
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import java.text.SimpleDateFormat
import java.util.Locale

class CoinConsumeInfo(
        val title: String,
        val platform: Platform,
        private val coinType: BalanceType,
        val amount: Int,
        val createdAt: Long
) {
    /**
     * The getter builds a fresh formatter on every access, so no SimpleDateFormat instance is
     * shared between calls.
     */
    private val simpleDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun createAtToString(context: Context): String {
        // createdAt is a Long, which format treats as epoch milliseconds.
        return platform.toString(context) + " / " + simpleDateFormat.format(createdAt)
    }
    fun getBalance():Balance {

        // The when is exhaustive over BalanceType, so the amount lands in exactly one slot. For
        // example, POINT with 7 gives Balance(0, 0, 7).
        return when (coinType) {
            BalanceType.COIN -> Balance(coin = amount)
            BalanceType.BONUS_COIN -> Balance(bonusCoin = amount)
            BalanceType.POINT -> Balance(point = amount)
        }
    }


}
