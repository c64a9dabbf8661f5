/*
 * Supplies the recent-series comic paging use case: get() asks the stored Provider for a
 * repository, casts it to ZaldaRoComicRepository and wraps it in a new
 * DefaultGetZaldaRoComicPaging.
 */
package com.lorvarix.library.domain.series.recent.comic.di;

import com.lorvarix.library.data.series.recent.comic.ZaldaRoComicRepository;
import com.lorvarix.library.domain.series.recent.comic.DefaultGetZaldaRoComicPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

/**
 * Builds a new DefaultGetZaldaRoComicPaging on every get() call; nothing is cached between
 * calls.
 */
public final class GetZaldaRoComicPagingModule_ProvideGetZaldaRoComicPagingFactory implements Factory {
    private final GetZaldaRoComicPagingModule module;
    private final Provider repositoryProvider;

    public GetZaldaRoComicPagingModule_ProvideGetZaldaRoComicPagingFactory(GetZaldaRoComicPagingModule getZaldaRoComicPagingModule, Provider repositoryProvider) {
        this.module = getZaldaRoComicPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetZaldaRoComicPagingModule getZaldaRoComicPagingModule = this.module;
        ZaldaRoComicRepository zaldaRoComicRepository = (ZaldaRoComicRepository) this.repositoryProvider.get();
        // Calling getClass() on the module dereferences it, so a null module throws
        // NullPointerException here, after the provider has already been called.
        getZaldaRoComicPagingModule.getClass();
        Intrinsics.checkNotNullParameter(zaldaRoComicRepository, "repository");
        // Dereferences the static Companion; a null Companion throws NullPointerException before
        // any instance is built.
        DefaultGetZaldaRoComicPaging.Companion.getClass();
        return new DefaultGetZaldaRoComicPaging(zaldaRoComicRepository);
    }
}
