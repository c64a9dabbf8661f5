/*
 * Hands out DefaultGetRecentFreeComics for injection. Construction only stores the module and the
 * provider, and the work happens in get(). That method pulls a FreeRepository, runs two null
 * checks and wraps the repository in a new use case, so two get() calls give two distinct objects.
 */
package com.lorvarix.library.domain.free.di;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetRecentFreeComics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a FreeRepository and returns a new DefaultGetRecentFreeComics around it.
 */
public final class GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory implements Factory {
    private final GetRecentFreeComicsModule module;
    private final Provider repositoryProvider;

    public GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(GetRecentFreeComicsModule getRecentFreeComicsModule, Provider repositoryProvider) {
        this.module = getRecentFreeComicsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory create(GetRecentFreeComicsModule getRecentFreeComicsModule, Provider repositoryProvider) {
        return new GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(getRecentFreeComicsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetRecentFreeComicsModule getRecentFreeComicsModule = this.module;
        // The provider is called before any check, so its side effects happen even when the module
        // turns out to be null.
        FreeRepository repository = (FreeRepository) this.repositoryProvider.get();
        getRecentFreeComicsModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touches the companion object only; its result is discarded and the use case is built
        // with its constructor.
        DefaultGetRecentFreeComics.Companion.getClass();
        return new DefaultGetRecentFreeComics(repository);
    }
}
