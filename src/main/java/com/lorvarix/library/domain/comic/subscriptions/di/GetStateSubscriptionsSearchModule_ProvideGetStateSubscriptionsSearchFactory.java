/*
 * Wraps a SubscriptionsRepository in a DefaultGetStateSubscriptionsSearch when Dagger calls get().
 * It first null-checks both the module it was built with and the repository just fetched.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultGetStateSubscriptionsSearch around it.
 */
public final class GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory implements Factory {
    private final GetStateSubscriptionsSearchModule module;
    /**
     * Untyped Provider. get() casts what it returns to SubscriptionsRepository, so a wrong binding
     * fails with ClassCastException.
     */
    private final Provider repositoryProvider;

    public GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory(GetStateSubscriptionsSearchModule getStateSubscriptionsSearchModule, Provider repositoryProvider) {
        this.module = getStateSubscriptionsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shorthand for the constructor, with the same unchecked arguments.
     */
    public static GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory create(GetStateSubscriptionsSearchModule getStateSubscriptionsSearchModule, Provider repositoryProvider) {
        return new GetStateSubscriptionsSearchModule_ProvideGetStateSubscriptionsSearchFactory(getStateSubscriptionsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateSubscriptionsSearchModule getStateSubscriptionsSearchModule = this.module;
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // Throws NullPointerException if the module was null. The repository has already been
        // fetched by then.
        getStateSubscriptionsSearchModule.getClass();
        // Stops a null repository before it reaches the use case constructor, with a message
        // naming the parameter "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateSubscriptionsSearch.Companion.getClass();
        return new DefaultGetStateSubscriptionsSearch(repository);
    }
}
