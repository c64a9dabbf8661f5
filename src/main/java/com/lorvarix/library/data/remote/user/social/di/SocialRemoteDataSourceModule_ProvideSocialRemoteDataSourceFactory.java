/*
 * Supplies the social remote data source: each get() takes a SocialRemoteApi from apiProvider and
 * wraps it in a new DefaultSocialRemoteDataSource, so every call builds a fresh wrapper.
 */
package com.lorvarix.library.data.remote.user.social.di;

import com.lorvarix.library.data.remote.user.social.DefaultSocialRemoteDataSource;
import com.lorvarix.library.data.remote.user.social.SocialRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory implements Factory {
    private final SocialRemoteDataSourceModule module;

    private final Provider apiProvider;

    public SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory(SocialRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The raw provider's result is cast, so a binding of another type fails here.
        SocialRemoteApi api = (SocialRemoteApi) apiProvider.get();
        return new DefaultSocialRemoteDataSource(api);
    }
}
