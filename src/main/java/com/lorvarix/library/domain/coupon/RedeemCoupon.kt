/*
 * Defines the contract for redeeming a code against an id, emitting Unit.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.flow.Flow

interface RedeemCoupon {
    fun redeem(id: Long, code: String): Flow<Unit>
}
