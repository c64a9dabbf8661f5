/*
 * Builds DefaultGetExploreDetailComicsPaging use cases for injection, each wrapping the
 * ExploreDetailRepository returned by the stored provider. The same repository type also backs the
 * preference and tags factories in this package. This class keeps no state beyond the module and
 * provider, and it creates a new use case on every get() call.
 */
package com.lorvarix.library.domain.explore.detail.di;

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository;
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailComicsPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetExploreDetailComicsPagingModule_ProvideGetExploreDetailComicsPagingFactory implements Factory {
    private final GetExploreDetailComicsPagingModule module;
    private final Provider repositoryProvider;

    public GetExploreDetailComicsPagingModule_ProvideGetExploreDetailComicsPagingFactory(GetExploreDetailComicsPagingModule getExploreDetailComicsPagingModule, Provider provider2) {
        this.module = getExploreDetailComicsPagingModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetExploreDetailComicsPagingModule getExploreDetailComicsPagingModule = this.module;
        ExploreDetailRepository exploreDetailRepository = (ExploreDetailRepository) this.repositoryProvider.get();
        // Only the null dereference matters here; the Class object returned is dropped, so a null
        // module stops construction with NullPointerException.
        getExploreDetailComicsPagingModule.getClass();
        Intrinsics.checkParameterNotNull(exploreDetailRepository, "repository");
        DefaultGetExploreDetailComicsPaging.Companion.getClass();
        return new DefaultGetExploreDetailComicsPaging(exploreDetailRepository);
    }
}
