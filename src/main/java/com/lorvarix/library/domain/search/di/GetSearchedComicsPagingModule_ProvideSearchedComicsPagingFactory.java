/*
 * Builds a new DefaultGetSearchedComicsPaging around a SearchRepository fetched from its provider
 * on each get call; the stored module is only null-checked and does not shape the result.
 */
package com.lorvarix.library.domain.search.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchedComicsPaging;

import kotlin.jvm.internal.Intrinsics;

public final class GetSearchedComicsPagingModule_ProvideSearchedComicsPagingFactory implements Factory {
    private final GetSearchedComicsPagingModule module;
    private final Provider<SearchRepository> repositoryProvider;

    public GetSearchedComicsPagingModule_ProvideSearchedComicsPagingFactory(GetSearchedComicsPagingModule getSearchedComicsPagingModule, Provider<SearchRepository> provider) {
        this.module = getSearchedComicsPagingModule;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        GetSearchedComicsPagingModule getSearchedComicsPagingModule = this.module;
        SearchRepository searchRepository = this.repositoryProvider.get();
        // Fails with NullPointerException if the module is null, before anything is built.
        getSearchedComicsPagingModule.getClass();
        // A null repository from the provider throws here, naming "repository" in the message.
        Intrinsics.checkNotNullParameter(searchRepository, "repository");
        DefaultGetSearchedComicsPaging.Companion.getClass();
        return new DefaultGetSearchedComicsPaging(searchRepository);
    }
}
