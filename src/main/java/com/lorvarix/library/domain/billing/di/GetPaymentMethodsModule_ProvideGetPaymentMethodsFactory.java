/*
 * Follows the same steps as the activity module's payment methods factory but is held by
 * GetPaymentMethodsModule. Both factories return a new DefaultGetPaymentMethods from each get().
 */
package com.lorvarix.library.domain.billing.di;

import com.lorvarix.library.data.billing.BillingRepository;
import com.lorvarix.library.domain.billing.DefaultGetPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a BillingRepository and returns a new DefaultGetPaymentMethods around it.
 */
public final class GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory implements Factory {
    /**
     * get() touches the module only through getClass, so the module never shapes the result.
     */
    private final GetPaymentMethodsModule module;
    private final Provider repositoryProvider;

    public GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory(GetPaymentMethodsModule getPaymentMethodsModule, Provider repositoryProvider) {
        this.module = getPaymentMethodsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory create(GetPaymentMethodsModule getPaymentMethodsModule, Provider repositoryProvider) {
        return new GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory(getPaymentMethodsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetPaymentMethodsModule getPaymentMethodsModule = this.module;
        // Calls the provider anew on every get(), and the cast fails with ClassCastException if
        // the provider yields another type.
        BillingRepository repository = (BillingRepository) this.repositoryProvider.get();
        getPaymentMethodsModule.getClass();
        // A null repository throws here.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetPaymentMethods.Companion.getClass();
        return new DefaultGetPaymentMethods(repository);
    }
}
