package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinUsageRestrictionGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.BonusCoinExpiredType
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.RestrictionType

data class CoinUsageRestriction(
        val id: String,
        val restrictionType: RestrictionType,
        val coinType: BalanceType,
        val locale: String,
        val expiredType: BonusCoinExpiredType,
        val expiredAt: Long,
        val unableDate: Long,
        val lorvarixObjectType: ContentType,
        val count: Int
) : RestrictDTO() {

    companion object {
        /**
         * Each call builds a new adapter. Because T is reified, the cast is checked at runtime, so
         * asking for a type the adapter doesn't match throws ClassCastException.
         */
        inline fun <reified T : Any?> typeAdapter(gson: Gson)
                = CoinUsageRestrictionGsonTypeAdapter(gson) as T
    }

}
