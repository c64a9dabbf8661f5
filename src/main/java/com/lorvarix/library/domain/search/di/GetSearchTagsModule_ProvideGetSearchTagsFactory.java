/*
 * Creates a DefaultGetSearchTags around whatever SearchRepository the provider returns at each
 * get(). The repository is cast and then checked for null, after the module has been checked for
 * null too. A new use case comes back every time.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchTags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchTags around it.
 */
public final class GetSearchTagsModule_ProvideGetSearchTagsFactory implements Factory {
    private final GetSearchTagsModule module;
    private final Provider repositoryProvider;

    public GetSearchTagsModule_ProvideGetSearchTagsFactory(GetSearchTagsModule getSearchTagsModule, Provider repositoryProvider) {
        this.module = getSearchTagsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSearchTagsModule_ProvideGetSearchTagsFactory create(GetSearchTagsModule getSearchTagsModule, Provider repositoryProvider) {
        return new GetSearchTagsModule_ProvideGetSearchTagsFactory(getSearchTagsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchTagsModule getSearchTagsModule = this.module;
        // The repository is fetched on each call and never kept in a field, so a scoped provider
        // decides the sharing.
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        getSearchTagsModule.getClass();
        // A null repository throws here, with "repository" named in the message.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSearchTags.Companion.getClass();
        return new DefaultGetSearchTags(repository);
    }
}
