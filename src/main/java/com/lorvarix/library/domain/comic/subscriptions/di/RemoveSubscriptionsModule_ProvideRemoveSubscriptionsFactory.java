/*
 * Constructs DefaultRemoveSubscriptions for the dependency graph. It takes its
 * SubscriptionsRepository from an injected provider and rejects a null module or a null repository
 * before building it.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultRemoveSubscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultRemoveSubscriptions around it.
 */
public final class RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory implements Factory {
    private final RemoveSubscriptionsModule module;
    /**
     * Raw provider; its value must be a SubscriptionsRepository or the cast in get() throws
     * ClassCastException.
     */
    private final Provider repositoryProvider;

    public RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory(RemoveSubscriptionsModule removeSubscriptionsModule, Provider repositoryProvider) {
        this.module = removeSubscriptionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static convenience that forwards both arguments unchanged to the constructor.
     */
    public static RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory create(RemoveSubscriptionsModule removeSubscriptionsModule, Provider repositoryProvider) {
        return new RemoveSubscriptionsModule_ProvideRemoveSubscriptionsFactory(removeSubscriptionsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        RemoveSubscriptionsModule removeSubscriptionsModule = this.module;
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // Null check only; nothing is read from the module.
        removeSubscriptionsModule.getClass();
        // The error message names "repository", the parameter being checked.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultRemoveSubscriptions.Companion.getClass();
        return new DefaultRemoveSubscriptions(repository);
    }
}
