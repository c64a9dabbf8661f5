/*
 * Supplies DefaultGetSearchAllPaging objects to the dependency graph. The module and repository
 * provider are fixed when the factory is built through the constructor or create(). Each get()
 * then pulls a repository, checks that the module and the repository are non-null, and wraps the
 * repository in a new use case, so nothing is cached between calls.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchAllPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchAllPaging around it.
 */
public final class GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory implements Factory {
    private final GetSearchAllPagingModule module;
    private final Provider repositoryProvider;

    public GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory(GetSearchAllPagingModule getSearchAllPagingModule, Provider repositoryProvider) {
        this.module = getSearchAllPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory create(GetSearchAllPagingModule getSearchAllPagingModule, Provider repositoryProvider) {
        return new GetSearchAllPagingModule_ProvideGetSearchAllPagingFactory(getSearchAllPagingModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchAllPagingModule getSearchAllPagingModule = this.module;
        // The provider is called again on every get(). A value that is not a SearchRepository
        // throws ClassCastException here, before any null check runs.
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        getSearchAllPagingModule.getClass();
        // A null repository throws here, and the error message names "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSearchAllPaging.Companion.getClass();
        return new DefaultGetSearchAllPaging(repository);
    }
}
