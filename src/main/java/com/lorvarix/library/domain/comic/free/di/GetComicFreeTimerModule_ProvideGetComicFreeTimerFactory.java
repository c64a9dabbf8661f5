package com.lorvarix.library.domain.comic.free.di;

import checks.NullChecks;

import com.lorvarix.library.data.comic.free.FreeTimerRepository;
import com.lorvarix.library.domain.comic.free.DefaultGetNullableComicFreeTimer;

import provider.Provider2;

import factory.Factory;

/**
 * Supplies DefaultGetNullableComicFreeTimer over a FreeTimerRepository, the same repository type
 * the user free timer factories take.
 */
public final class GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory implements Factory {
    private final GetComicFreeTimerModule module;
    private final Provider2 repositoryProvider;

    public GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(GetComicFreeTimerModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetComicFreeTimerModule module = this.module;
        FreeTimerRepository repository = (FreeTimerRepository) repositoryProvider.get();
        module.getClass();
        // Runs after the module check, so a null module is reported before a null repository.
        NullChecks.checkNotNull(repository, "repository");
        DefaultGetNullableComicFreeTimer.Companion.getClass();
        return new DefaultGetNullableComicFreeTimer(repository);
    }
}
