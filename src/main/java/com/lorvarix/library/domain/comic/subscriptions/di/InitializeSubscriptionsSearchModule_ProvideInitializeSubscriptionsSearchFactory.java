/*
 * Hands Dagger a DefaultInitializeSubscriptionsSearch. get() reads a SubscriptionsRepository from
 * the stored provider, confirms the module and repository are not null, and constructs the use
 * case around that repository.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultInitializeSubscriptionsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultInitializeSubscriptionsSearch around it.
 */
public final class InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory implements Factory {
    /**
     * Held solely for the getClass() null check in get().
     */
    private final InitializeSubscriptionsSearchModule module;
    private final Provider repositoryProvider;

    /**
     * Plain field assignment. A null provider fails at repositoryProvider.get() and a null module
     * fails at the getClass() call.
     */
    public InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory(InitializeSubscriptionsSearchModule initializeSubscriptionsSearchModule, Provider repositoryProvider) {
        this.module = initializeSubscriptionsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory create(InitializeSubscriptionsSearchModule initializeSubscriptionsSearchModule, Provider repositoryProvider) {
        return new InitializeSubscriptionsSearchModule_ProvideInitializeSubscriptionsSearchFactory(initializeSubscriptionsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        InitializeSubscriptionsSearchModule initializeSubscriptionsSearchModule = this.module;
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        initializeSubscriptionsSearchModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The static Companion read initializes the DefaultInitializeSubscriptionsSearch class if
        // needed; the getClass() result is discarded.
        DefaultInitializeSubscriptionsSearch.Companion.getClass();
        // Built only after both checks pass, so the constructor never receives a null repository
        // from this path.
        return new DefaultInitializeSubscriptionsSearch(repository);
    }
}
