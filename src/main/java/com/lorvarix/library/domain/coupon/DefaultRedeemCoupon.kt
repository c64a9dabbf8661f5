/*
 * Passes the id and code unchanged to the repository's redeem, and flowOn runs that upstream flow
 * on Dispatchers.IO.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coupon.CouponRepository

class DefaultRedeemCoupon(private val repository: CouponRepository) : RedeemCoupon {
    override fun redeem(id: Long, code: String): Flow<Unit> = repository.redeem(id, code).flowOn(Dispatchers.IO)

    companion object
}
