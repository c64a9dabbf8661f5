/*
 * Supplies a DefaultGetCollections to the dependency graph: get() takes a CollectionsRepository
 * from the stored provider, null-checks the module and the repository, and wraps the repository in
 * a new use case.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetCollections;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetCollections around it.
 */
public final class GetCollectionsModule_ProvideGetCollectionsFactory implements Factory {
    private final GetCollectionsModule module;
    /**
     * The Provider is raw, so get() casts its value to CollectionsRepository, and any other type
     * fails there.
     */
    private final Provider repositoryProvider;

    public GetCollectionsModule_ProvideGetCollectionsFactory(GetCollectionsModule getCollectionsModule, Provider repositoryProvider) {
        this.module = getCollectionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCollectionsModule_ProvideGetCollectionsFactory create(GetCollectionsModule getCollectionsModule, Provider repositoryProvider) {
        return new GetCollectionsModule_ProvideGetCollectionsFactory(getCollectionsModule, repositoryProvider);
    }

    /**
     * Nothing is cached, so every call yields a distinct use case.
     */
    @Override
    public final Object get() {
        GetCollectionsModule getCollectionsModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        getCollectionsModule.getClass();
        // A null repository is rejected here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCollections.Companion.getClass();
        return new DefaultGetCollections(repository);
    }
}
