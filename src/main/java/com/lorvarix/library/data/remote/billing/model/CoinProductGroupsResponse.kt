/*
 * Holds a Long id, a list of coin product groups and a Long baseTime.
 */
package com.lorvarix.library.data.remote.billing.model

import com.lorvarix.library.data.core.billing.CoinProductGroup

data class CoinProductGroupsResponse(
        val id: Long,
        val productGroups: List<CoinProductGroup>,
        val baseTime: Long
)
