/*
 * Dagger factory for DefaultSetSubscription. get() obtains a SubscriptionsRepository, guards
 * against a null module and a null repository, then calls the use case constructor with it.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultSetSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultSetSubscription around it.
 */
public final class SetSubscriptionModule_ProvideSetSubscriptionFactory implements Factory {
    private final SetSubscriptionModule module;
    /**
     * Consulted on each get() rather than cached.
     */
    private final Provider repositoryProvider;

    public SetSubscriptionModule_ProvideSetSubscriptionFactory(SetSubscriptionModule setSubscriptionModule, Provider repositoryProvider) {
        this.module = setSubscriptionModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Equivalent to new; no validation.
     */
    public static SetSubscriptionModule_ProvideSetSubscriptionFactory create(SetSubscriptionModule setSubscriptionModule, Provider repositoryProvider) {
        return new SetSubscriptionModule_ProvideSetSubscriptionFactory(setSubscriptionModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetSubscriptionModule setSubscriptionModule = this.module;
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException here, after the provider has already been
        // called.
        setSubscriptionModule.getClass();
        // Ensures DefaultSetSubscription gets a non-null repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetSubscription.Companion.getClass();
        // Returned as Object, matching the raw Factory interface.
        return new DefaultSetSubscription(repository);
    }
}
