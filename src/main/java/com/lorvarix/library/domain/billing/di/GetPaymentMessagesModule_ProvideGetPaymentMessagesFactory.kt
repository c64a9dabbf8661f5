/*
 * Supplies DefaultGetPaymentMessages over a BillingRepository taken from a javax.inject Provider
 * rather than a Factory.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMessages
import dagger.internal.Factory
import javax.inject.Provider

class GetPaymentMessagesModule_ProvideGetPaymentMessagesFactory(
    private val module: GetPaymentMessagesModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * Construction happens per call, with the repository looked up from the provider each time,
     * and any other type fails the cast.
     */
    override fun get(): Any {
        return DefaultGetPaymentMessages(
            repositoryProvider.get() as BillingRepository
        )
    }
}
