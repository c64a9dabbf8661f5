/*
 * Turns a CollectionsRepository provider into DefaultSetCollectionsSearch instances. Construct the
 * factory, directly or via create(), then call get() as often as needed. Each call fetches the
 * repository and then checks the module, then the repository, then the companion.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultSetCollectionsSearch around it.
 */
public final class SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory implements Factory {
    private final SetCollectionsSearchModule module;
    private final Provider repositoryProvider;

    /**
     * Stores its arguments unchecked; nulls surface only when get() runs.
     */
    public SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory(SetCollectionsSearchModule setCollectionsSearchModule, Provider repositoryProvider) {
        this.module = setCollectionsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory create(SetCollectionsSearchModule setCollectionsSearchModule, Provider repositoryProvider) {
        return new SetCollectionsSearchModule_ProvideSetCollectionsSearchFactory(setCollectionsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetCollectionsSearchModule setCollectionsSearchModule = this.module;
        // The provider is asked again on each get(), not once at construction.
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        setCollectionsSearchModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetCollectionsSearch.Companion.getClass();
        // Constructed only after all three checks pass; any failing check throws before this line.
        return new DefaultSetCollectionsSearch(repository);
    }
}
