/*
 * Dagger factory that builds a new DefaultGetPaymentMessages from the BillingRepository each time
 * get() is called.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetPaymentMessages

import dagger.internal.Factory

import javax.inject.Provider

class GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory(
    private val module: GetPaymentMessagesActivityModule,
    private val repositoryProvider: Provider<BillingRepository>,
) : Factory<Any> {

    /**
     * Returns Any, so callers get no compile-time type; the repository is asked for afresh on
     * every call.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetPaymentMessages(repository)
    }
}
