/*
 * Supplies a DefaultGetCollectionsForInvisible to the dependency graph: get() fetches a
 * CollectionsRepository from the stored provider, checks the module and the repository for null,
 * and returns a new use case built on the repository.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsForInvisible;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetCollectionsForInvisible around it.
 */
public final class GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory implements Factory {
    /**
     * Held only for the null check in get(), and no member of the module is used.
     */
    private final GetCollectionsForInvisibleModule module;
    private final Provider repositoryProvider;

    public GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory(GetCollectionsForInvisibleModule getCollectionsForInvisibleModule, Provider repositoryProvider) {
        this.module = getCollectionsForInvisibleModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory create(GetCollectionsForInvisibleModule getCollectionsForInvisibleModule, Provider repositoryProvider) {
        return new GetCollectionsForInvisibleModule_ProvideGetCollectionsForInvisibleFactory(getCollectionsForInvisibleModule, repositoryProvider);
    }

    /**
     * This factory caches nothing, so each call builds a fresh instance, and whether callers share
     * a repository is up to the provider.
     */
    @Override
    public final Object get() {
        GetCollectionsForInvisibleModule getCollectionsForInvisibleModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        getCollectionsForInvisibleModule.getClass();
        // Stops with an exception naming the repository parameter when the provider returns null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reads the companion only, and it contributes nothing to the result.
        DefaultGetCollectionsForInvisible.Companion.getClass();
        return new DefaultGetCollectionsForInvisible(repository);
    }
}
