/*
 * Creates DefaultRemoveCollectionsForNovel objects for injection. The constructor stores a module
 * and a repository provider. get() fetches a repository, runs two null checks, touches the use
 * case's companion and returns a new instance.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForNovel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultRemoveCollectionsForNovel around it.
 */
public final class RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory implements Factory {
    private final RemoveCollectionsForNovelModule module;
    private final Provider repositoryProvider;

    /**
     * Keeps the references as given; both fields are final, so a factory always pairs with the
     * same module and provider.
     */
    public RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory(RemoveCollectionsForNovelModule removeCollectionsForNovelModule, Provider repositoryProvider) {
        this.module = removeCollectionsForNovelModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory create(RemoveCollectionsForNovelModule removeCollectionsForNovelModule, Provider repositoryProvider) {
        return new RemoveCollectionsForNovelModule_ProvideRemoveCollectionsForNovelFactory(removeCollectionsForNovelModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        RemoveCollectionsForNovelModule removeCollectionsForNovelModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // Evaluated only for its NullPointerException on a null module; the returned Class is
        // discarded.
        removeCollectionsForNovelModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Only the companion field is read; its getClass() result is dropped, and a null companion
        // would throw.
        DefaultRemoveCollectionsForNovel.Companion.getClass();
        return new DefaultRemoveCollectionsForNovel(repository);
    }
}
