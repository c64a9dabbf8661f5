/*
 * Builds a DefaultBillingCacheDataSource each time get() is called, using two DAO providers: one
 * for the recommended coin product snooze time cache and one for the default payment method id
 * cache.
 */
package com.lorvarix.library.data.cache.billing.di

import javax.inject.Provider

import com.lorvarix.library.data.cache.billing.DefaultBillingCacheDataSource
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject

class BillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory : Provider<DefaultBillingCacheDataSource> {
    private lateinit var module: BillingCacheDataSourceModule
    private lateinit var recommendCoinProductSnoozeTimeDaoProvider: Provider<RecommendCoinProductSnoozeTimeCacheDataAccessObject>
    private lateinit var defaultPaymentMethodIdCacheDaoProvider: Provider<DefaultPaymentMethodIdCacheDataAccessObject>

    override fun get(): DefaultBillingCacheDataSource {
        // Both providers are queried again on every call. The snooze-time DAO goes first and the
        // payment method id DAO second, matching the constructor's parameter order.
        return DefaultBillingCacheDataSource(recommendCoinProductSnoozeTimeDaoProvider.get(), defaultPaymentMethodIdCacheDaoProvider.get())
    }
}
