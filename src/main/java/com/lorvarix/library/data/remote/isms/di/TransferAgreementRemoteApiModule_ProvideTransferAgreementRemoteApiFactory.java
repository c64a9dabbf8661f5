/*
 * Supplies a DefaultTransferAgreementRemoteApi for dependency injection, taking the server
 * environment from a ServiceProvider and the Retrofit.Builder from a RetrofitProvider. Each get()
 * call reads both providers and calls getClass() on the module. It passes the environment and the
 * builder to Intrinsics.checkNotNullParameter, builds a TransferAgreementRemoteApiSpec service
 * through AppUtils, and wraps it in a new DefaultTransferAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.isms.di;

import app.di7.Intrinsics;
import app.di7.ServiceProvider;
import app.comic4.ServerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.transfer.RetrofitProvider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteApi;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApiSpec;
import retrofit2.Retrofit;

public final class TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory implements Factory {
    private final Provider builderProvider;
    private final TransferAgreementRemoteApiModule module;
    private final Provider serverProvider;

    /**
     * The typed provider arguments are stored as Provider. get() casts their results to
     * ServerEnvironment and Retrofit.Builder, so they must yield those types or a
     * ClassCastException follows.
     */
    public TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory(TransferAgreementRemoteApiModule module,
            ServiceProvider serverProvider, RetrofitProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        TransferAgreementRemoteApiModule transferAgreementRemoteApiModule = this.module;
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // The getClass() result is unused; the call throws NullPointerException if module is null,
        // so it acts as a null check on the held module.
        transferAgreementRemoteApiModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultTransferAgreementRemoteApi.Companion.getClass();
        // AppUtils receives the environment's API URL, the "/v2/" segment, the builder and the
        // spec class; the returned Object is cast to TransferAgreementRemoteApiSpec on the next
        // line.
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, TransferAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        // A new wrapper is constructed on every get() call; nothing in this factory keeps it.
        return new DefaultTransferAgreementRemoteApi((TransferAgreementRemoteApiSpec) createRetrofitService);
    }
}
