package com.lorvarix.library.domain.coupon

import Lf.P_2
import Of.i
import Of.z
import com.lorvarix.library.data.coupon.CouponRepository

class DefaultRedeemCoupon(private val repository: CouponRepository) : RedeemCoupon {
    /**
     * id and code go to the repository unvalidated, in this order.
     */
    override fun redeem(id: Long, code: String): i<Unit> = repository.redeem(id, code).z(P_2.a)

    companion object
}
