/*
 * Builds the presents repository through javax.inject.Provider. get() obtains a presents remote
 * data source, checks it, the module and the repository's Companion for null, and returns a new
 * DefaultPresentsRepository that wraps the source.
 */
package com.lorvarix.library.data.presents.di;

import com.lorvarix.library.data.presents.DefaultPresentsRepository;
import com.lorvarix.library.data.remote.presents.PresentsRemoteDataSource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class PresentsRepositoryModule_ProvidePresentsRepositoryFactory implements Provider {
    private final PresentsRepositoryModule module;
    private final Provider<PresentsRemoteDataSource> remoteProvider;

    public PresentsRepositoryModule_ProvidePresentsRepositoryFactory(PresentsRepositoryModule presentsRepositoryModule, Provider<PresentsRemoteDataSource> provider) {
        this.module = presentsRepositoryModule;
        this.remoteProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PresentsRepositoryModule presentsRepositoryModule = this.module;
        PresentsRemoteDataSource presentsRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(presentsRepositoryModule);
        // Throws if the provider returned null, using "remote" as the name in the message. The
        // same check runs again just before construction.
        Intrinsics.checkNotNullParameter(presentsRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultPresentsRepository.Companion);
        Intrinsics.checkNotNullParameter(presentsRemoteDataSource, "remote");
        // No instance is shared between calls.
        return new DefaultPresentsRepository(presentsRemoteDataSource);
    }
}
