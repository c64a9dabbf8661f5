/*
 * Immutable record of a coin type's amount, orgAmount and expiry, holding a required restriction
 * id plus a nullable embedded restriction object.
 */
package com.lorvarix.library.data.core.coin.expiration

import com.lorvarix.library.data.core.coin.restriction.CoinUsageRestriction

data class CoinExpirationSchedule(
    val id: String,
    val coinType: String,
    val amount: Int,
    val orgAmount: Int,
    val expiredAt: Long,
    val locale: String,
    val createdAt: Long,
    val updatedAt: Long,
    val usageRestrictionId: String,
    val usageRestriction: CoinUsageRestriction?
)
