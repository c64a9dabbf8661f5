/*
 * Hands the graph a DefaultGetSearchPreview built on the repository that the stored provider
 * yields at call time. get() casts the provider's value and checks that neither the module nor the
 * repository is null. It then returns a new instance, so callers never share one through this
 * factory.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchPreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetSearchPreview around it.
 */
public final class GetSearchPreviewModule_ProvideGetSearchPreviewFactory implements Factory {
    private final GetSearchPreviewModule module;
    /**
     * Because the Provider is raw, the cast in get() decides whether its value is accepted.
     * Anything other than a SearchRepository throws ClassCastException.
     */
    private final Provider repositoryProvider;

    public GetSearchPreviewModule_ProvideGetSearchPreviewFactory(GetSearchPreviewModule getSearchPreviewModule, Provider repositoryProvider) {
        this.module = getSearchPreviewModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSearchPreviewModule_ProvideGetSearchPreviewFactory create(GetSearchPreviewModule getSearchPreviewModule, Provider repositoryProvider) {
        return new GetSearchPreviewModule_ProvideGetSearchPreviewFactory(getSearchPreviewModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetSearchPreviewModule getSearchPreviewModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        getSearchPreviewModule.getClass();
        // Reading the companion only fails when it is null. The new preview use case is built from
        // the repository alone.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetSearchPreview.Companion.getClass();
        return new DefaultGetSearchPreview(repository);
    }
}
