/*
 * Immutable record pairing an amount of one coin type with a platform, title, id and creation
 * timestamp.
 */
package com.lorvarix.library.data.core.coin.usage

import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.platform.Platform

data class CoinUsage(
        val id: Long,
        val title: String,
        val platform: Platform,
        val coinType: CoinType,
        val amount: Int,
        val createdAt: Long
)
