/*
 * Describes one coin grant: amounts, balance type, store, platform, locale and timestamps, with an
 * optional CoinUsageRestriction attached.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.ExpiryCoinGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class ExpiryCoin(
        val id: String,
        val coinType: BalanceType,
        val amount: Int,
        val orgAmount: Int,
        val expiredAt: Long,
        val store: Store,
        val locale: String,
        val platform: Platform,
        val usageRestrictionId: String,
        val createdAt: Long,
        val updatedAt: Long,
        val coinUsageRestriction: CoinUsageRestriction?
) {

    companion object {
        /**
         * Returns a new ExpiryCoinGsonTypeAdapter for the given Gson, cast to the reified T the
         * caller names; a mismatched T throws ClassCastException.
         */
        inline fun <reified T : Any?> typeAdapter(gson: Gson)
                = ExpiryCoinGsonTypeAdapter(gson) as T
    }

}
