/*
 * Builds a DefaultTransferAgreementRemoteApi for dependency injection. get() reads a
 * ServerEnvironment and a Retrofit.Builder from the two providers given to the constructor.
 * AppUtils then creates a TransferAgreementRemoteApiSpec service from the environment's API URL,
 * the "/v2/" segment and the builder, and get() wraps that service. The module is held only so
 * getClass() can be called on it; none of its own methods run here.
 */
package com.lorvarix.library.data.remote.isms.di;

import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteApi;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApiSpec;
import retrofit2.Retrofit;

public final class TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory implements Factory {
    private final Provider builderProvider;
    private final TransferAgreementRemoteApiActivityModule module;
    private final Provider serverProvider;

    public TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory(TransferAgreementRemoteApiActivityModule module,
            Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRemoteApiActivityModule transferAgreementRemoteApiActivityModule = this.module;
        // Provider results are cast without a type check, so a provider yielding anything other
        // than a ServerEnvironment or a Retrofit.Builder fails here with ClassCastException.
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // The result is discarded. The call throws NullPointerException when module is null, and
        // by then both providers have already been queried.
        transferAgreementRemoteApiActivityModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultTransferAgreementRemoteApi.Companion.getClass();
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, TransferAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        return new DefaultTransferAgreementRemoteApi((TransferAgreementRemoteApiSpec) createRetrofitService);
    }
}
