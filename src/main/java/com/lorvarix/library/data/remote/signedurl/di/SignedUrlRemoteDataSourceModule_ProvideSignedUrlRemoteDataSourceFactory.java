package com.lorvarix.library.data.remote.signedurl.di;

import com.lorvarix.library.data.remote.signedurl.DefaultSignedUrlRemoteDataSource;
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi;
import en.a_2;
import fm.b;

/**
 * Wraps the signed-URL API from apiProvider in a data source, creating a new one on every get().
 */
public final class SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory implements b {
    private final SignedUrlRemoteDataSourceModule module;
    private final a_2 apiProvider;

    public SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(SignedUrlRemoteDataSourceModule module,
                                                                                    a_2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast fails if the provider yields anything but a SignedUrlRemoteApi.
        SignedUrlRemoteApi api = (SignedUrlRemoteApi) apiProvider.get();
        return new DefaultSignedUrlRemoteDataSource(api);
    }
}
