/*
 * Supplies a DefaultInvisibleCollectionsForNovel to the dependency graph. The constructor stores
 * the module and a CollectionsRepository provider without checks, and get() fetches a repository,
 * null-checks the module and the repository, and returns a new use case over it.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultInvisibleCollectionsForNovel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultInvisibleCollectionsForNovel around it.
 */
public final class InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory implements Factory {
    /**
     * Its only role is the null check in get(), and no module method is called.
     */
    private final InvisibleCollectionsForNovelModule module;
    private final Provider repositoryProvider;

    public InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory(InvisibleCollectionsForNovelModule invisibleCollectionsForNovelModule, Provider repositoryProvider) {
        this.module = invisibleCollectionsForNovelModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory create(InvisibleCollectionsForNovelModule invisibleCollectionsForNovelModule, Provider repositoryProvider) {
        return new InvisibleCollectionsForNovelModule_ProvideInvisibleCollectionsForNovelFactory(invisibleCollectionsForNovelModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        InvisibleCollectionsForNovelModule invisibleCollectionsForNovelModule = this.module;
        // The cast is forced by the raw Provider, and a value of another type throws
        // ClassCastException here.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // A null module throws here, after the repository has already been fetched.
        invisibleCollectionsForNovelModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultInvisibleCollectionsForNovel.Companion.getClass();
        // Each call returns a fresh object.
        return new DefaultInvisibleCollectionsForNovel(repository);
    }
}
