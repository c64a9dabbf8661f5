/*
 * Supplies DefaultSetRecommendCoinProductSnoozeTime around a BillingRepository read from a
 * javax.inject Provider.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetRecommendCoinProductSnoozeTime
import dagger.internal.Factory
import javax.inject.Provider

class SetRecommendCoinProductSnoozeTimeModule_ProvideSetRecommendCoinProductSnoozeTimeFactory(
    private val module: SetRecommendCoinProductSnoozeTimeModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * The use case is constructed fresh on each call with the repository fetched at that moment,
     * callers receive Any and must cast it, and a wrong provider type throws ClassCastException.
     */
    override fun get(): Any {
        return DefaultSetRecommendCoinProductSnoozeTime(
            repositoryProvider.get() as BillingRepository
        )
    }
}
