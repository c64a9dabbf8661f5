/*
 * Builds a DefaultGetHomeCurations from a HomeRepository obtained through the stored provider.
 * Each get() call fetches the repository again and returns a fresh instance.
 */
package com.lorvarix.library.domain.home.di;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeCurations;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetHomeCurationsModule_ProvideGetHomeRecentsFactory implements Factory {
    private final GetHomeCurationsModule module;
    private final Provider repositoryProvider;

    public GetHomeCurationsModule_ProvideGetHomeRecentsFactory(GetHomeCurationsModule getHomeCurationsModule, Provider repositoryProvider) {
        this.module = getHomeCurationsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetHomeCurationsModule getHomeCurationsModule = this.module;
        // The raw Provider yields Object, so a value that is not a HomeRepository fails here with
        // ClassCastException.
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        // Calling getClass() on a null module throws NullPointerException, and this happens only
        // after the provider has already been asked for a repository.
        getHomeCurationsModule.getClass();
        Intrinsics.checkNotNull(homeRepository, "repository");
        DefaultGetHomeCurations.Companion.getClass();
        return new DefaultGetHomeCurations(homeRepository);
    }
}
