package com.lorvarix.library.data.billing

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as i

/**
 * Billing data access for payment methods, coin products and recommendation snooze.
 */
interface BillingRepository {

    fun getPaymentMethod(
            id: String
    ): i<*>

    fun getDefaultPaymentMethodId(): i<*>

    fun getCachedCoinProductGroups(): i<*>

    fun getSnoozeTime(timestamp: Long): i<*>

    fun getRecommendCoinProduct(): i<*>

    fun getCoinProductGroups(token: AuthToken): i<*>

    fun getPaymentMethods(
            token: AuthToken,
            isMembership: Boolean
    ): i<*>

}
