/*
 * Supplies a DefaultInitializeCollectionsSearch to the dependency graph: get() asks the stored
 * provider for a CollectionsRepository, checks the module and the repository for null, and
 * constructs the use case from the repository alone.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultInitializeCollectionsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultInitializeCollectionsSearch around it.
 */
public final class InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory implements Factory {
    private final InitializeCollectionsSearchModule module;
    /**
     * The Provider is raw, and the cast in get() is where a wrongly typed binding fails, with
     * ClassCastException.
     */
    private final Provider repositoryProvider;

    public InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory(InitializeCollectionsSearchModule initializeCollectionsSearchModule, Provider repositoryProvider) {
        this.module = initializeCollectionsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The static equivalent of the constructor, adding no checks.
     */
    public static InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory create(InitializeCollectionsSearchModule initializeCollectionsSearchModule, Provider repositoryProvider) {
        return new InitializeCollectionsSearchModule_ProvideInitializeCollectionsSearchFactory(initializeCollectionsSearchModule, repositoryProvider);
    }

    /**
     * This factory caches nothing, so every call builds a distinct instance, sharing a repository
     * only if the provider returns the same one.
     */
    @Override
    public final Object get() {
        InitializeCollectionsSearchModule initializeCollectionsSearchModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        initializeCollectionsSearchModule.getClass();
        // Rejects a null repository with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultInitializeCollectionsSearch.Companion.getClass();
        return new DefaultInitializeCollectionsSearch(repository);
    }
}
