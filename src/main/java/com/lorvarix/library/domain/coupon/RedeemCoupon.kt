package com.lorvarix.library.domain.coupon

import Of.i

/**
 * Both id and code are required; neither parameter is nullable.
 */
interface RedeemCoupon {
    fun redeem(id: Long, code: String): i<Unit>
}
