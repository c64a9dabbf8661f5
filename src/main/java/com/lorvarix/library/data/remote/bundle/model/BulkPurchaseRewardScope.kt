/*
 * Describes one bulk purchase reward tier that matches purchase counts inside an inclusive
 * start-to-end range.
 */
package com.lorvarix.library.data.remote.bundle.model

data class BulkPurchaseRewardScope internal constructor(
  private val start: Int,
  private val end: Int,
  val point: Int,
  private val issueCouponId: String
) {

  constructor() : this(-1, -1, -1, "")

  /**
   * With start 3 and end 5, counts 3 through 5 match; reversed bounds match nothing.
   */
  fun isWithinRange(purchaseCount: Int) = when {
    start <= end -> start <= purchaseCount && purchaseCount <= end
    else         -> false
  }
}
