/*
 * Builds a new DefaultPresentRepository on every get(), from a PresentRemoteDataSource fetched
 * through the provider given at construction.
 */
package com.lorvarix.library.data.user.present.di;

import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource;
import com.lorvarix.library.data.user.present.DefaultPresentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class PresentRepositoryModule_ProvidePresentRepositoryFactory implements Factory {
    private final PresentRepositoryModule module;
    /**
     * Holds no type parameter, so get() casts its result to PresentRemoteDataSource.
     */
    private final Provider remoteProvider;

    public PresentRepositoryModule_ProvidePresentRepositoryFactory(PresentRepositoryModule presentRepositoryModule, Provider remoteProvider) {
        this.module = presentRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        PresentRepositoryModule presentRepositoryModule = this.module;
        PresentRemoteDataSource presentRemoteDataSource = (PresentRemoteDataSource) this.remoteProvider.get();
        presentRepositoryModule.getClass();
        // The check is made on the already-cast value, so a wrong type fails earlier with
        // ClassCastException, while a null reaches this call.
        d_2.checkNotNullParameter(presentRemoteDataSource, "remote");
        DefaultPresentRepository.Companion.getClass();
        return new DefaultPresentRepository(presentRemoteDataSource);
    }
}
