/*
 * Immutable record whose generated equality and hashing compare all four fields.
 */
package com.lorvarix.library.data.core.coin.restriction

data class CoinUsageRestriction(
    val id: String,
    val restrictionType: String,
    val expiredType: String,
    val count: Int
)
