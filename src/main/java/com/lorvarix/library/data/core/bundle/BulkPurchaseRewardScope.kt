/*
 * One reward tier over an inclusive index range.
 */
package com.lorvarix.library.data.core.bundle

data class BulkPurchaseRewardScope(
        val start: Int = 0,
        val end: Int = 0,
        val point: Int = 0,
        val issueCouponId: String = ""
) {
    /**
     * Inclusive bounds: start 2, end 4 accepts 2, 3 and 4, and start above end accepts nothing.
     */
    fun isWithinRange(index: Int) =
            start <= end && index <= end && index >= start
}
