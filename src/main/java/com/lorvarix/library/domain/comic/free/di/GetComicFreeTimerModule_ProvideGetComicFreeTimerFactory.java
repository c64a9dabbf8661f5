/*
 * Creates a DefaultGetNullableComicFreeTimer over a FreeTimerRepository each time get() is called,
 * checking the module and the repository for null first.
 */
package com.lorvarix.library.domain.comic.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.free.FreeTimerRepository;
import com.lorvarix.library.domain.comic.free.DefaultGetNullableComicFreeTimer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory implements Factory {
    private final GetComicFreeTimerModule module;
    private final Provider repositoryProvider;

    public GetComicFreeTimerModule_ProvideGetComicFreeTimerFactory(GetComicFreeTimerModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetComicFreeTimerModule module = this.module;
        // The same provider feeds every call, so repeated get() calls share one repository only if
        // that provider returns one.
        FreeTimerRepository repository = (FreeTimerRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        DefaultGetNullableComicFreeTimer.Companion.getClass();
        // Each call returns a distinct use-case instance.
        return new DefaultGetNullableComicFreeTimer(repository);
    }
}
