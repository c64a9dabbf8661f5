/*
 * Hands the auth token straight to the coupon repository and returns its description flow, with
 * flowOn moving the upstream work onto Dispatchers.IO.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.coupon.CouponRepository

class DefaultGetCouponDescription(private val repository: CouponRepository) : GetCouponDescription {
    override fun getDescription(token: AuthToken): Flow<CharSequence> = repository.getDescription(token).flowOn(Dispatchers.IO)

    companion object
}
