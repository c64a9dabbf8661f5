/*
 * Turns a SearchRepository provider into DefaultGetSearchComicsPaging instances. create() and the
 * constructor store the module and the provider without checking them. Every get() asks the
 * provider again and rejects a null module or a null repository before it wraps the repository in
 * a new use case.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchComicsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchComicsPaging around it.
 */
public final class GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory implements Factory {
    private final GetSearchComicsPagingModule module;
    private final Provider repositoryProvider;

    public GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory(GetSearchComicsPagingModule getSearchComicsPagingModule, Provider repositoryProvider) {
        this.module = getSearchComicsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as calling the constructor: each call builds a separate factory, and neither argument
     * is checked for null here.
     */
    public static GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory create(GetSearchComicsPagingModule getSearchComicsPagingModule, Provider repositoryProvider) {
        return new GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory(getSearchComicsPagingModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchComicsPagingModule getSearchComicsPagingModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        // Only getClass() reads the module, so a null module is the sole way this step fails.
        getSearchComicsPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading the companion fails only if it is null. The result does not come from it.
        DefaultGetSearchComicsPaging.Companion.getClass();
        return new DefaultGetSearchComicsPaging(repository);
    }
}
