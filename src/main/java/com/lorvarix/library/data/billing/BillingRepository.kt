/*
 * Five of these calls take no token and look things up by id, by timestamp or with no argument at
 * all. The two that fetch coin product groups and payment method lists require a non-null
 * AuthToken.
 */
package com.lorvarix.library.data.billing

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Billing data access for payment methods, coin products and recommendation snooze.
 */
interface BillingRepository {

    fun getPaymentMethod(
            id: String
    ): Flow<*>

    fun getDefaultPaymentMethodId(): Flow<*>

    fun getCachedCoinProductGroups(): Flow<*>

    fun getSnoozeTime(timestamp: Long): Flow<*>

    fun getRecommendCoinProduct(): Flow<*>

    fun getCoinProductGroups(token: AuthToken): Flow<*>

    fun getPaymentMethods(
            token: AuthToken,
            isMembership: Boolean
    ): Flow<*>

}
