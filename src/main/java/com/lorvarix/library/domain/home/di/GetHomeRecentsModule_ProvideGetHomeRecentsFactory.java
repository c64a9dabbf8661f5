/*
 * Produces a DefaultGetHomeRecents over a HomeRepository obtained from the provider given at
 * construction. The module is kept only to be null-checked on each get(), and every call yields a
 * new object.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeRecents;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetHomeRecentsModule_ProvideGetHomeRecentsFactory implements Factory {
    private final GetHomeRecentsModule module;
    private final Provider repositoryProvider;

    public GetHomeRecentsModule_ProvideGetHomeRecentsFactory(GetHomeRecentsModule getHomeRecentsModule, Provider repositoryProvider) {
        this.module = getHomeRecentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetHomeRecentsModule getHomeRecentsModule = this.module;
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        getHomeRecentsModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        // Only dereferences the static Companion field; the class returned by getClass() is
        // discarded.
        DefaultGetHomeRecents.Companion.getClass();
        return new DefaultGetHomeRecents(homeRepository);
    }
}
