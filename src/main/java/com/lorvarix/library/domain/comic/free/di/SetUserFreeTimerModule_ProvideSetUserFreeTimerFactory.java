/*
 * Supplies a DefaultSetUserFreeTimer wired to a FreeTimerRepository, constructing a new one per
 * get() call. It first fetches the repository, then null-checks the module and the repository in
 * that order.
 */
package com.lorvarix.library.domain.comic.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.free.FreeTimerRepository;
import com.lorvarix.library.domain.comic.free.DefaultSetUserFreeTimer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory implements Factory {
    private final SetUserFreeTimerModule module;
    private final Provider repositoryProvider;

    public SetUserFreeTimerModule_ProvideSetUserFreeTimerFactory(SetUserFreeTimerModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetUserFreeTimerModule module = this.module;
        // The provider is called before the module check, so a failing provider throws even when
        // the module is null.
        FreeTimerRepository repository = (FreeTimerRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNull(repository, "repository");
        DefaultSetUserFreeTimer.Companion.getClass();
        // A new instance is created for each call.
        return new DefaultSetUserFreeTimer(repository);
    }
}
