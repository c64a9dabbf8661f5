/*
 * Holds one coin usage restriction as an immutable value extending RestrictDTO: its kind, balance
 * type, locale, expiry type and times, content type and count.
 */
package com.lorvarix.api.common.model

import app.coin.CoinExpiryType
import app.coin.CoinRestrictionType
import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinUsageRestrictionGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.ContentType

data class CoinUsageRestriction(
        val id: String,
        val restrictionType: CoinRestrictionType,
        val coinType: BalanceType,
        val locale: String,
        val expiredType: CoinExpiryType,
        val expiredAt: Long,
        val unableDate: Long,
        val lorvarixObjectType: ContentType,
        val count: Int
) : RestrictDTO() {

    companion object {
        /**
         * Builds a CoinUsageRestrictionGsonTypeAdapter for the given Gson and casts it to the
         * reified T the caller names, so a wrong T throws ClassCastException.
         */
        inline fun <reified T : Any?> typeAdapter(gson: Gson)
                = CoinUsageRestrictionGsonTypeAdapter(gson) as T
    }

}
