/*
 * Builds a DefaultGetSearchArtistSectionsPaging each time the graph asks for one. The module and
 * the provider are stored once, at construction. get() reads the provider, verifies that the
 * module and the repository are present, and returns a brand-new use case. Two calls give two
 * instances, and they share a repository only if the provider hands back the same one.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchArtistSectionsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchArtistSectionsPaging around it.
 */
public final class GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory implements Factory {
    private final GetSearchArtistSectionsPagingModule module;
    /**
     * This is a raw Provider, so get() casts its result and needs it to be a SearchRepository.
     */
    private final Provider repositoryProvider;

    public GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory(GetSearchArtistSectionsPagingModule getSearchArtistSectionsPagingModule, Provider repositoryProvider) {
        this.module = getSearchArtistSectionsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory create(GetSearchArtistSectionsPagingModule getSearchArtistSectionsPagingModule, Provider repositoryProvider) {
        return new GetSearchArtistSectionsPagingModule_ProvideGetSearchArtistSectionsPagingFactory(getSearchArtistSectionsPagingModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchArtistSectionsPagingModule getSearchArtistSectionsPagingModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        // Throws NullPointerException if the factory was built with a null module. By this point
        // the provider has already been called.
        getSearchArtistSectionsPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading the companion fails only when it is null. The use case built below does not
        // depend on it.
        DefaultGetSearchArtistSectionsPaging.Companion.getClass();
        return new DefaultGetSearchArtistSectionsPaging(repository);
    }
}
