/*
 * Supplies a DefaultGetStateCollectionsChanged to the dependency graph: get() draws a
 * CollectionsRepository from the stored provider, checks the module and the repository for null,
 * and passes the repository to a new use case.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetStateCollectionsChanged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetStateCollectionsChanged around it.
 */
public final class GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory implements Factory {
    private final GetStateCollectionsChangedModule module;
    /**
     * The Provider is raw, so get() casts, and a binding of another type throws ClassCastException
     * only at that cast.
     */
    private final Provider repositoryProvider;

    /**
     * Stores both arguments as given, so a null one surfaces only in get().
     */
    public GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory(GetStateCollectionsChangedModule getStateCollectionsChangedModule, Provider repositoryProvider) {
        this.module = getStateCollectionsChangedModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory create(GetStateCollectionsChangedModule getStateCollectionsChangedModule, Provider repositoryProvider) {
        return new GetStateCollectionsChangedModule_ProvideGetStateCollectionsChangedFactory(getStateCollectionsChangedModule, repositoryProvider);
    }

    /**
     * Each call returns a new object, even when the provider hands back the same repository.
     */
    @Override
    public final Object get() {
        GetStateCollectionsChangedModule getStateCollectionsChangedModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        getStateCollectionsChangedModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateCollectionsChanged.Companion.getClass();
        return new DefaultGetStateCollectionsChanged(repository);
    }
}
