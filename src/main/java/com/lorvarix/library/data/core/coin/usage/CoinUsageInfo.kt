/*
 * Immutable record of title, platform, coin type, amount and createdAt.
 */
package com.lorvarix.library.data.core.coin.usage

data class CoinUsageInfo(
    val title: String,
    val platform: String,
    val coinType: String,
    val amount: Int,
    val createdAt: Long
)
