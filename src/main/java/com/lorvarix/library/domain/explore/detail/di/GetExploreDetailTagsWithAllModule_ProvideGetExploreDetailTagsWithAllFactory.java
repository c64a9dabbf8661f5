/*
 * Creates DefaultGetExploreDetailTagsWithAll use cases for the injection graph from the
 * ExploreDetailRepository obtained through the stored provider. Because the factory caches
 * nothing, each get() call re-queries the provider and returns a separate use case. Any sharing of
 * the repository is left to the provider.
 */
package com.lorvarix.library.domain.explore.detail.di;

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository;
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailTagsWithAll;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory implements Factory {
    private final GetExploreDetailTagsWithAllModule module;
    private final Provider repositoryProvider;

    public GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory(GetExploreDetailTagsWithAllModule getExploreDetailTagsWithAllModule, Provider provider2) {
        this.module = getExploreDetailTagsWithAllModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetExploreDetailTagsWithAllModule getExploreDetailTagsWithAllModule = this.module;
        ExploreDetailRepository exploreDetailRepository = (ExploreDetailRepository) this.repositoryProvider.get();
        getExploreDetailTagsWithAllModule.getClass();
        // The literal "repository" is passed as the parameter name alongside the value being
        // checked, and the check completes before the companion is touched or the use case is
        // constructed.
        Intrinsics.checkParameterNotNull(exploreDetailRepository, "repository");
        DefaultGetExploreDetailTagsWithAll.Companion.getClass();
        return new DefaultGetExploreDetailTagsWithAll(exploreDetailRepository);
    }
}
