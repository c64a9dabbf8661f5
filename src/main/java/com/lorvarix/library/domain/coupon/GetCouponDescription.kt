/*
 * Defines the contract for fetching a coupon description as a flow.
 */
package com.lorvarix.library.domain.coupon

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetCouponDescription {
    fun getDescription(token: AuthToken): Flow<CharSequence>
}
