/*
 * Supplies a DefaultGetCollectionsFilterForNovel to the dependency graph. The constructor records
 * the module and a CollectionsRepository provider, and each get() draws a repository, null-checks
 * the module and the repository, and wraps the repository in a new use case.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsFilterForNovel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetCollectionsFilterForNovel around it.
 */
public final class GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory implements Factory {
    private final GetCollectionsFilterForNovelModule module;
    /**
     * The Provider is raw, so get() must cast, and a binding of another type fails at that cast
     * with ClassCastException.
     */
    private final Provider repositoryProvider;

    /**
     * Accepts null arguments silently, and the failure shows up only in get().
     */
    public GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory(GetCollectionsFilterForNovelModule getCollectionsFilterForNovelModule, Provider repositoryProvider) {
        this.module = getCollectionsFilterForNovelModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory create(GetCollectionsFilterForNovelModule getCollectionsFilterForNovelModule, Provider repositoryProvider) {
        return new GetCollectionsFilterForNovelModule_ProvideGetCollectionsFilterForNovelFactory(getCollectionsFilterForNovelModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetCollectionsFilterForNovelModule getCollectionsFilterForNovelModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // A null module throws here, once the provider has already been called.
        getCollectionsFilterForNovelModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCollectionsFilterForNovel.Companion.getClass();
        // Two get() calls return two distinct objects.
        return new DefaultGetCollectionsFilterForNovel(repository);
    }
}
