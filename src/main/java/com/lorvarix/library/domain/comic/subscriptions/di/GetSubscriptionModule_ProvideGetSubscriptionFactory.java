/*
 * Dagger factory for DefaultGetSubscription that holds a module and a SubscriptionsRepository
 * provider. get() fetches the repository, null-checks the module and the repository, then
 * constructs the use case.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultGetSubscription around it.
 */
public final class GetSubscriptionModule_ProvideGetSubscriptionFactory implements Factory {
    /**
     * Kept only so get() can null-check it; no method of the module is called.
     */
    private final GetSubscriptionModule module;
    private final Provider repositoryProvider;

    public GetSubscriptionModule_ProvideGetSubscriptionFactory(GetSubscriptionModule getSubscriptionModule, Provider repositoryProvider) {
        this.module = getSubscriptionModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSubscriptionModule_ProvideGetSubscriptionFactory create(GetSubscriptionModule getSubscriptionModule, Provider repositoryProvider) {
        return new GetSubscriptionModule_ProvideGetSubscriptionFactory(getSubscriptionModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSubscriptionModule getSubscriptionModule = this.module;
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        getSubscriptionModule.getClass();
        // A null from the provider fails here rather than inside DefaultGetSubscription.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touching Companion triggers static initialization of DefaultGetSubscription on first
        // use.
        DefaultGetSubscription.Companion.getClass();
        return new DefaultGetSubscription(repository);
    }
}
