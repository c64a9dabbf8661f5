/*
 * Supplies DefaultGetRecommendCoinProductSnoozeTime wrapping a BillingRepository obtained from the
 * injected Factory.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetRecommendCoinProductSnoozeTime
import dagger.internal.Factory

class GetRecommendCoinProductSnoozeTimeModule_ProvideGetRecommendCoinProductSnoozeTimeFactory(
    private val module: GetRecommendCoinProductSnoozeTimeModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Each call builds a separate instance returned as Any, so callers cast it to the expected
     * type, and a non-BillingRepository from the provider throws ClassCastException.
     */
    override fun get(): Any {
        return DefaultGetRecommendCoinProductSnoozeTime(
            repositoryProvider.get() as BillingRepository
        )
    }
}
