/*
 * Supplies a DefaultGetStateCollectionsSearch to the dependency graph. The constructor records the
 * module and a CollectionsRepository provider, and get() fetches the repository, null-checks it
 * and the module, then builds the use case from the repository.
 */
package com.lorvarix.library.domain.comic.collections.di;

import com.lorvarix.library.data.comic.collections.CollectionsRepository;
import com.lorvarix.library.domain.comic.collections.DefaultGetStateCollectionsSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a CollectionsRepository and returns a new DefaultGetStateCollectionsSearch around it.
 */
public final class GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory implements Factory {
    /**
     * Kept only for the null check in get(), and the module is otherwise unused.
     */
    private final GetStateCollectionsSearchModule module;
    private final Provider repositoryProvider;

    public GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory(GetStateCollectionsSearchModule getStateCollectionsSearchModule, Provider repositoryProvider) {
        this.module = getStateCollectionsSearchModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory create(GetStateCollectionsSearchModule getStateCollectionsSearchModule, Provider repositoryProvider) {
        return new GetStateCollectionsSearchModule_ProvideGetStateCollectionsSearchFactory(getStateCollectionsSearchModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateCollectionsSearchModule getStateCollectionsSearchModule = this.module;
        CollectionsRepository repository = (CollectionsRepository) this.repositoryProvider.get();
        // The NullPointerException for a null module occurs here, after the provider call above.
        getStateCollectionsSearchModule.getClass();
        // A null repository ends the call with an exception naming the repository parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading the companion has no effect on what is returned.
        DefaultGetStateCollectionsSearch.Companion.getClass();
        return new DefaultGetStateCollectionsSearch(repository);
    }
}
