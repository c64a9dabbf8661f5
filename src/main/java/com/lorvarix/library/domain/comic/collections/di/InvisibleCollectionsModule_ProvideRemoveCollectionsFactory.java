/*
 * Builds DefaultInvisibleCollections instances from a module and a repository provider, both fixed
 * at construction. Each get() pulls a repository, checks the module and the repository for null,
 * then wraps the repository in a fresh object.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultInvisibleCollections;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultInvisibleCollections around it.
 */
public final class InvisibleCollectionsModule_ProvideRemoveCollectionsFactory implements Factory {
    private final InvisibleCollectionsModule module;
    private final Provider repositoryProvider;

    public InvisibleCollectionsModule_ProvideRemoveCollectionsFactory(InvisibleCollectionsModule invisibleCollectionsModule, Provider repositoryProvider) {
        this.module = invisibleCollectionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static InvisibleCollectionsModule_ProvideRemoveCollectionsFactory create(InvisibleCollectionsModule invisibleCollectionsModule, Provider repositoryProvider) {
        return new InvisibleCollectionsModule_ProvideRemoveCollectionsFactory(invisibleCollectionsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        InvisibleCollectionsModule invisibleCollectionsModule = this.module;
        // The provider runs before any check, so it is invoked even when the module is null.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // getClass() on a null module throws NullPointerException; the module is used for nothing
        // else.
        invisibleCollectionsModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultInvisibleCollections.Companion.getClass();
        // Nothing is cached, so two calls return two distinct use case objects.
        return new DefaultInvisibleCollections(repository);
    }
}
