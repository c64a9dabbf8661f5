/*
 * Supplies a DefaultFreeTimerRepository through Dagger's Factory interface, built around the
 * FreeTimerRemoteDataSource that the injected provider returns.
 */
package com.lorvarix.library.data.comic.free.di;

import com.lorvarix.library.data.comic.free.DefaultFreeTimerRepository;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory implements Factory {
    private final FreeTimerRepositoryModule module;
    private final Provider remoteProvider;

    public FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(
            FreeTimerRepositoryModule module,
            Provider remoteProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast and passed under the name remote to
        // Intrinsics.checkNotNullParameter, then handed to the constructor. Each call yields a
        // separate repository instance, so two calls never share one.
        FreeTimerRemoteDataSource remote = (FreeTimerRemoteDataSource) remoteProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultFreeTimerRepository(remote);
    }
}
