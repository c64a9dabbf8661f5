/*
 * Pairs an enabled flag with a list of bulk purchase reward tiers.
 */
package com.lorvarix.library.data.core.bundle

data class BulkPurchaseRewardScopes(
        val enabled: Boolean,
        val bundleRewardScopes: List<BulkPurchaseRewardScope>
)
