/*
 * Supplies a DefaultGetCollectionsForNovel to the dependency graph. The constructor only stores
 * the module and a CollectionsRepository provider, and get() performs the fetch, the null checks
 * and the construction in that order.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetCollectionsForNovel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetCollectionsForNovel around it.
 */
public final class GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory implements Factory {
    private final GetCollectionsForNovelModule module;
    private final Provider repositoryProvider;

    /**
     * There are no checks here, so a null module or provider is noticed only when get() runs.
     */
    public GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory(GetCollectionsForNovelModule getCollectionsForNovelModule, Provider repositoryProvider) {
        this.module = getCollectionsForNovelModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory create(GetCollectionsForNovelModule getCollectionsForNovelModule, Provider repositoryProvider) {
        return new GetCollectionsForNovelModule_ProvideGetCollectionsForNovelFactory(getCollectionsForNovelModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetCollectionsForNovelModule getCollectionsForNovelModule = this.module;
        // The cast comes from the raw Provider, and a value that is not a CollectionsRepository
        // throws ClassCastException at this point.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException here, after the repository fetch.
        getCollectionsForNovelModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCollectionsForNovel.Companion.getClass();
        // The repository is the sole argument.
        return new DefaultGetCollectionsForNovel(repository);
    }
}
