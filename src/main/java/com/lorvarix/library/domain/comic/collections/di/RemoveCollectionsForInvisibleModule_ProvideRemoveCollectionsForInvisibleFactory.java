/*
 * Supplies DefaultRemoveCollectionsForInvisible instances through the Factory interface, whose raw
 * get() returns Object, so callers must cast. The constructor or create() sets the module and
 * provider once, and get() reads both on every call.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForInvisible;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultRemoveCollectionsForInvisible around it.
 */
public final class RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory implements Factory {
    private final RemoveCollectionsForInvisibleModule module;
    private final Provider repositoryProvider;

    /**
     * Neither argument is checked here; a null module or provider only fails later inside get().
     */
    public RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory(RemoveCollectionsForInvisibleModule removeCollectionsForInvisibleModule, Provider repositoryProvider) {
        this.module = removeCollectionsForInvisibleModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory create(RemoveCollectionsForInvisibleModule removeCollectionsForInvisibleModule, Provider repositoryProvider) {
        return new RemoveCollectionsForInvisibleModule_ProvideRemoveCollectionsForInvisibleFactory(removeCollectionsForInvisibleModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        RemoveCollectionsForInvisibleModule removeCollectionsForInvisibleModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        removeCollectionsForInvisibleModule.getClass();
        // Throws NullPointerException with the parameter name "repository" when the provider
        // supplies null, so the constructor below never receives null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultRemoveCollectionsForInvisible.Companion.getClass();
        // Returns a new object per call; any sharing of the repository depends on the provider.
        return new DefaultRemoveCollectionsForInvisible(repository);
    }
}
