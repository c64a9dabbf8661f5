/*
 * Supplies DefaultGetSearchTagSectionsPaging objects. The factory keeps the module and a provider
 * of SearchRepository, both given at construction. On each get() it fetches the repository, fails
 * fast on a null module or a null repository, and returns a fresh use case. The provider alone
 * decides whether successive calls see the same repository.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchTagSectionsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchTagSectionsPaging around it.
 */
public final class GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory implements Factory {
    private final GetSearchTagSectionsPagingModule module;
    private final Provider repositoryProvider;

    public GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory(GetSearchTagSectionsPagingModule getSearchTagSectionsPagingModule, Provider repositoryProvider) {
        this.module = getSearchTagSectionsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shorthand for the constructor. It validates nothing, so a null module only surfaces
     * later, in get().
     */
    public static GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory create(GetSearchTagSectionsPagingModule getSearchTagSectionsPagingModule, Provider repositoryProvider) {
        return new GetSearchTagSectionsPagingModule_ProvideGetSearchTagSectionsPagingFactory(getSearchTagSectionsPagingModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchTagSectionsPagingModule getSearchTagSectionsPagingModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        // Throws NullPointerException for a null module. The repository has already been fetched,
        // so the provider's get() has run by then.
        getSearchTagSectionsPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The companion is read without affecting the result, and this fails only if it is null.
        DefaultGetSearchTagSectionsPaging.Companion.getClass();
        return new DefaultGetSearchTagSectionsPaging(repository);
    }
}
