/*
 * Wraps a CollectionsRepository in a DefaultRemoveCollections each time get() is called, using the
 * module only as a null guard. create() is a static shortcut for the constructor with the same two
 * arguments.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultRemoveCollections;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultRemoveCollections around it.
 */
public final class RemoveCollectionsModule_ProvideRemoveCollectionsFactory implements Factory {
    private final RemoveCollectionsModule module;
    private final Provider repositoryProvider;

    public RemoveCollectionsModule_ProvideRemoveCollectionsFactory(RemoveCollectionsModule removeCollectionsModule, Provider repositoryProvider) {
        this.module = removeCollectionsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveCollectionsModule_ProvideRemoveCollectionsFactory create(RemoveCollectionsModule removeCollectionsModule, Provider repositoryProvider) {
        return new RemoveCollectionsModule_ProvideRemoveCollectionsFactory(removeCollectionsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        RemoveCollectionsModule removeCollectionsModule = this.module;
        // If the provider hands back something other than a CollectionsRepository, this cast
        // throws ClassCastException.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        removeCollectionsModule.getClass();
        // Kotlin's Intrinsics check throws NullPointerException naming the parameter when
        // repository is null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultRemoveCollections.Companion.getClass();
        // Returns a distinct object per call; nothing is stored in the factory.
        return new DefaultRemoveCollections(repository);
    }
}
