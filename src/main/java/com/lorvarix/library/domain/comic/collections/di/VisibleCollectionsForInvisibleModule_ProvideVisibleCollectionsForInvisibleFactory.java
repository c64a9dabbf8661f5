/*
 * Provides DefaultVisibleCollectionsForInvisible objects for injection. The constructor records a
 * module and a raw repository provider. get() casts the provider's result to
 * CollectionsRepository, throws NullPointerException if the module or the repository is null, and
 * otherwise returns a fresh instance wrapping that repository.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultVisibleCollectionsForInvisible;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultVisibleCollectionsForInvisible around it.
 */
public final class VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory implements Factory {
    private final VisibleCollectionsForInvisibleModule module;
    /**
     * Unparameterised, so the type is only enforced by the cast inside get().
     */
    private final Provider repositoryProvider;

    public VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(VisibleCollectionsForInvisibleModule visibleCollectionsForInvisibleModule, Provider repositoryProvider) {
        this.module = visibleCollectionsForInvisibleModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as calling the constructor; each factory made this way keeps its own two references.
     */
    public static VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory create(VisibleCollectionsForInvisibleModule visibleCollectionsForInvisibleModule, Provider repositoryProvider) {
        return new VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(visibleCollectionsForInvisibleModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        VisibleCollectionsForInvisibleModule visibleCollectionsForInvisibleModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // The result is discarded; a null module throws NullPointerException here, after the
        // repository has already been fetched.
        visibleCollectionsForInvisibleModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultVisibleCollectionsForInvisible.Companion.getClass();
        return new DefaultVisibleCollectionsForInvisible(repository);
    }
}
