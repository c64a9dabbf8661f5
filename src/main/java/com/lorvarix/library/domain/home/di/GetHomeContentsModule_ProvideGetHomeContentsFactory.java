/*
 * Supplies a DefaultGetHomeContents built around a HomeRepository taken from the stored provider.
 * The constructor only stores its two arguments. Each get() call asks the provider for a
 * repository, checks both inputs and returns a new instance, so nothing is cached here.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeContents;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetHomeContentsModule_ProvideGetHomeContentsFactory implements Factory {
    private final GetHomeContentsModule module;
    private final Provider repositoryProvider;

    public GetHomeContentsModule_ProvideGetHomeContentsFactory(GetHomeContentsModule getHomeContentsModule, Provider repositoryProvider) {
        this.module = getHomeContentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns Object because Factory is implemented without a type argument, so callers must cast
     * the result themselves.
     */
    @Override
    public final Object get() {
        GetHomeContentsModule getHomeContentsModule = this.module;
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        getHomeContentsModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        DefaultGetHomeContents.Companion.getClass();
        return new DefaultGetHomeContents(homeRepository);
    }
}
