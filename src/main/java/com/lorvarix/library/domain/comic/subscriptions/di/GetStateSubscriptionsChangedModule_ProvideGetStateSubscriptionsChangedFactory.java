/*
 * Supplies DefaultGetStateSubscriptionsChanged to Dagger's graph. The module and repository
 * provider are captured at construction. Each get() resolves the repository first, then confirms
 * that the module and repository are non-null before constructing the use case.
 */
package com.lorvarix.library.domain.comic.subscriptions.di;

import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository;
import com.lorvarix.library.domain.comic.subscriptions.DefaultGetStateSubscriptionsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SubscriptionsRepository and returns a new DefaultGetStateSubscriptionsChanged around it.
 */
public final class GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory implements Factory {
    private final GetStateSubscriptionsChangedModule module;
    private final Provider repositoryProvider;

    /**
     * Stores both arguments without checks, so a null module or provider surfaces only when get()
     * runs.
     */
    public GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory(GetStateSubscriptionsChangedModule getStateSubscriptionsChangedModule, Provider repositoryProvider) {
        this.module = getStateSubscriptionsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory create(GetStateSubscriptionsChangedModule getStateSubscriptionsChangedModule, Provider repositoryProvider) {
        return new GetStateSubscriptionsChangedModule_ProvideGetStateSubscriptionsChangedFactory(getStateSubscriptionsChangedModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateSubscriptionsChangedModule getStateSubscriptionsChangedModule = this.module;
        // Asks the provider anew on each call.
        SubscriptionsRepository repository = (SubscriptionsRepository) this.repositoryProvider.get();
        // Serves only as a null check on the module.
        getStateSubscriptionsChangedModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading the static Companion field makes the JVM initialize
        // DefaultGetStateSubscriptionsChanged if it hasn't been already. The getClass() call adds
        // nothing else.
        DefaultGetStateSubscriptionsChanged.Companion.getClass();
        return new DefaultGetStateSubscriptionsChanged(repository);
    }
}
