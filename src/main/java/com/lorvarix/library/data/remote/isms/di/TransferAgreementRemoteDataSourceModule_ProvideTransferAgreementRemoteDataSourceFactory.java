/*
 * Turns the TransferAgreementRemoteApi supplied by the injected provider into a
 * DefaultTransferAgreementRemoteDataSource. Each get() call fetches the api afresh, calls
 * getClass() on the module, and returns a newly constructed data source.
 */
package com.lorvarix.library.data.remote.isms.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;

public final class TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory implements Factory {
    private final Provider apiProvider;
    private final TransferAgreementRemoteDataSourceModule module;

    public TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory(TransferAgreementRemoteDataSourceModule module,
            Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRemoteDataSourceModule transferAgreementRemoteDataSourceModule = module;
        TransferAgreementRemoteApi transferAgreementRemoteApi = (TransferAgreementRemoteApi) apiProvider.get();
        transferAgreementRemoteDataSourceModule.getClass();
        // The api is handed to Intrinsics.checkNotNullParameter under the name "api" before the
        // data source constructor receives it.
        Intrinsics.checkNotNullParameter(transferAgreementRemoteApi, "api");
        DefaultTransferAgreementRemoteDataSource.Companion.getClass();
        // No instance is kept between calls; each get() returns a distinct data source object.
        return new DefaultTransferAgreementRemoteDataSource(transferAgreementRemoteApi);
    }
}
