/*
 * Supplies DefaultGetFreeComicsPaging objects to a Dagger graph. The factory keeps the module and
 * a raw repository provider from construction, and get() asks that provider again on each call.
 * Whether the repository is shared therefore depends on the provider, but the use case itself is
 * never reused.
 */
package com.lorvarix.library.domain.free.di;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetFreeComicsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a FreeRepository and returns a new DefaultGetFreeComicsPaging around it.
 */
public final class GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory implements Factory {
    private final GetFreeComicsPagingModule module;
    /**
     * This is a raw Provider, so get() casts its result to FreeRepository, and a value of any
     * other type fails there with ClassCastException.
     */
    private final Provider repositoryProvider;

    public GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory(GetFreeComicsPagingModule getFreeComicsPagingModule, Provider repositoryProvider) {
        this.module = getFreeComicsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory create(GetFreeComicsPagingModule getFreeComicsPagingModule, Provider repositoryProvider) {
        return new GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory(getFreeComicsPagingModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetFreeComicsPagingModule getFreeComicsPagingModule = this.module;
        FreeRepository repository = (FreeRepository) this.repositoryProvider.get();
        // This only dereferences the module, so a null module throws NullPointerException here,
        // after the provider has already run.
        getFreeComicsPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetFreeComicsPaging.Companion.getClass();
        return new DefaultGetFreeComicsPaging(repository);
    }
}
