/*
 * Supplies the email remote data source to Dagger: get() pulls an EmailRemoteApi from its provider
 * and wraps it in a new DefaultEmailRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.email.di;

import com.lorvarix.library.data.remote.user.email.DefaultEmailRemoteDataSource;
import com.lorvarix.library.data.remote.user.email.EmailRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory implements Factory {
    private final EmailRemoteDataSourceModule module;
    private final Provider apiProvider;

    public EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory(EmailRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider result is cast without a check and nothing is cached, so it must yield an
        // EmailRemoteApi and every call returns a distinct data source.
        EmailRemoteApi api = (EmailRemoteApi) apiProvider.get();
        return new DefaultEmailRemoteDataSource(api);
    }
}
