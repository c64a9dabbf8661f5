/*
 * Pairs an enabled flag with the list of bulk purchase reward tiers.
 */
package com.lorvarix.library.data.remote.bundle.model

data class BulkPurchaseRewardScopes internal constructor(
  val enabled: Boolean,
  val bundleRewardScopes: List<BulkPurchaseRewardScope>
)
