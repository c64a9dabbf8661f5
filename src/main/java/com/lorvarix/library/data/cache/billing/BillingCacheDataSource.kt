package com.lorvarix.library.data.cache.billing

import kotlinx.coroutines.flow.Flow as i

internal interface BillingCacheDataSource {

    fun getPaymentMethod(id: String): i<*>

    fun getDefaultPaymentMethodId(): i<*>

    fun getCachedCoinProductGroups(): i<*>

    fun getRecommendCoinProduct(): i<*>

    /**
     * Snooze lookup is parameterised by a timestamp the caller supplies.
     */
    fun getSnoozeTime(timestamp: Long): i<*>

}
