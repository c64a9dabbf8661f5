/*
 * Local billing lookups: every call returns a Flow and none takes an AuthToken, unlike the
 * repository's remote calls.
 */
package com.lorvarix.library.data.cache.billing

import kotlinx.coroutines.flow.Flow

internal interface BillingCacheDataSource {

    fun getPaymentMethod(id: String): Flow<*>

    fun getDefaultPaymentMethodId(): Flow<*>

    fun getCachedCoinProductGroups(): Flow<*>

    fun getRecommendCoinProduct(): Flow<*>

    fun getSnoozeTime(timestamp: Long): Flow<*>

}
