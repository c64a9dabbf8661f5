/*
 * Builds the payment methods use case for the activity-level module. On each call, get() reads the
 * repository from the provider and wraps it in a new DefaultGetPaymentMethods.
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
public final class GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory implements Factory {
    private final GetPaymentMethodsActivityModule module;
    private final Provider repositoryProvider;

    public GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory(GetPaymentMethodsActivityModule getPaymentMethodsActivityModule, Provider repositoryProvider) {
        this.module = getPaymentMethodsActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static entry point that takes the same arguments as the constructor and adds no checks of
     * its own.
     */
    public static GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory create(GetPaymentMethodsActivityModule getPaymentMethodsActivityModule, Provider repositoryProvider) {
        return new GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory(getPaymentMethodsActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetPaymentMethodsActivityModule getPaymentMethodsActivityModule = this.module;
        BillingRepository repository = (BillingRepository) this.repositoryProvider.get();
        // Null-checks the module by dereferencing it, and the module adds nothing else to the
        // result.
        getPaymentMethodsActivityModule.getClass();
        // Rejects a null repository before the use case is constructed.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetPaymentMethods.Companion.getClass();
        return new DefaultGetPaymentMethods(repository);
    }
}
