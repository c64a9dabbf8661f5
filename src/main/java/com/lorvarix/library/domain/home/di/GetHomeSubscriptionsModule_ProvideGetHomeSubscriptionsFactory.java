/*
 * Creates a DefaultGetHomeSubscriptions around a HomeRepository supplied by the injected provider.
 * Both dependencies are fixed in the constructor and never reassigned. get() does no caching, so
 * two calls yield two distinct instances even if the provider hands back the same repository.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeSubscriptions;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory implements Factory {
    private final GetHomeSubscriptionsModule module;
    private final Provider repositoryProvider;

    public GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory(GetHomeSubscriptionsModule getHomeSubscriptionsModule, Provider repositoryProvider) {
        this.module = getHomeSubscriptionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetHomeSubscriptionsModule getHomeSubscriptionsModule = this.module;
        // Casting null succeeds, so a null repository gets past this line and reaches the
        // checkNotNull call below.
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        getHomeSubscriptionsModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        DefaultGetHomeSubscriptions.Companion.getClass();
        return new DefaultGetHomeSubscriptions(homeRepository);
    }
}
