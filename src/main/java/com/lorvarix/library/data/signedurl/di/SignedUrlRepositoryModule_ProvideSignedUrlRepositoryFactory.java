/*
 * Supplies the signed-URL repository: each get() takes a SignedUrlRemoteDataSource from
 * remoteProvider and wraps it in a new DefaultSignedUrlRepository; no cache source is involved.
 */
package com.lorvarix.library.data.signedurl.di;

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource;
import com.lorvarix.library.data.signedurl.DefaultSignedUrlRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SignedUrlRepositoryModule_ProvideSignedUrlRepositoryFactory implements Factory {
    private final SignedUrlRepositoryModule module;

    private final Provider remoteProvider;

    public SignedUrlRepositoryModule_ProvideSignedUrlRepositoryFactory(SignedUrlRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The raw provider's result is cast here, so a wrong binding fails only when get() runs.
        SignedUrlRemoteDataSource remote = (SignedUrlRemoteDataSource) remoteProvider.get();
        return new DefaultSignedUrlRepository(remote);
    }
}
