/*
 * Supplies a DefaultTransferAgreementRemoteDataSource for dependency injection by taking a
 * TransferAgreementRemoteApi from the provider passed in and wrapping it. The api provider is read
 * first. Then getClass() runs on the module and the api goes to Intrinsics.checkNotNullParameter,
 * and finally a new data source is built around the api.
 */
package com.lorvarix.library.data.remote.isms.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;

public final class TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory implements Factory {
    private final Provider apiProvider;
    private final TransferAgreementRemoteDataSourceActivityModule module;

    public TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory(TransferAgreementRemoteDataSourceActivityModule module,
            Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRemoteDataSourceActivityModule transferAgreementRemoteDataSourceActivityModule = module;
        // The cast is unchecked: a provider returning another type fails here with
        // ClassCastException, before any null check runs.
        TransferAgreementRemoteApi transferAgreementRemoteApi = (TransferAgreementRemoteApi) apiProvider.get();
        transferAgreementRemoteDataSourceActivityModule.getClass();
        Intrinsics.checkNotNullParameter(transferAgreementRemoteApi, "api");
        DefaultTransferAgreementRemoteDataSource.Companion.getClass();
        return new DefaultTransferAgreementRemoteDataSource(transferAgreementRemoteApi);
    }
}
