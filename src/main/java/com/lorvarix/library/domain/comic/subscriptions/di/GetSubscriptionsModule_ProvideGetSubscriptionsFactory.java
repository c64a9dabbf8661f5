/*
 * Produces DefaultGetSubscriptions for injection. get() resolves the SubscriptionsRepository from
 * its provider, checks the stored module and then the repository for null, and passes the
 * repository to the use case constructor.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultGetSubscriptions around it.
 */
public final class GetSubscriptionsModule_ProvideGetSubscriptionsFactory implements Factory {
    private final GetSubscriptionsModule module;
    /**
     * Queried on every get(); the factory keeps no copy of the repository.
     */
    private final Provider repositoryProvider;

    /**
     * Neither argument is validated here; failures appear at the first get().
     */
    public GetSubscriptionsModule_ProvideGetSubscriptionsFactory(GetSubscriptionsModule getSubscriptionsModule, Provider repositoryProvider) {
        this.module = getSubscriptionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSubscriptionsModule_ProvideGetSubscriptionsFactory create(GetSubscriptionsModule getSubscriptionsModule, Provider repositoryProvider) {
        return new GetSubscriptionsModule_ProvideGetSubscriptionsFactory(getSubscriptionsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSubscriptionsModule getSubscriptionsModule = this.module;
        // Cast from the raw provider result.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // Null guard on the module, which throws NullPointerException when the module is absent.
        getSubscriptionsModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSubscriptions.Companion.getClass();
        return new DefaultGetSubscriptions(repository);
    }
}
