/*
 * Supplies a DefaultSignedUrlRemoteDataSource built around the SignedUrlRemoteApi that its
 * provider returns, making a new instance per get() call.
 */
package com.lorvarix.library.data.remote.signedurl.di;

import com.lorvarix.library.data.remote.signedurl.DefaultSignedUrlRemoteDataSource;
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory implements Factory {
    private final SignedUrlRemoteDataSourceModule module;
    /**
     * Raw Provider, so a wrong binding only shows up as a cast failure when get() runs.
     */
    private final Provider apiProvider;

    public SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(SignedUrlRemoteDataSourceModule module,
                                                                                    Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        SignedUrlRemoteApi api = (SignedUrlRemoteApi) apiProvider.get();
        // A null API from the provider is not checked before construction.
        return new DefaultSignedUrlRemoteDataSource(api);
    }
}
