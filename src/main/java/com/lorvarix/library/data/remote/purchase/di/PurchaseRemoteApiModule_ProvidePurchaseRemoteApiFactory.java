package com.lorvarix.library.data.remote.purchase.di;

import com.lorvarix.library.data.remote.purchase.DefaultPurchaseRemoteApi;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Builds the purchase remote API from the server environment and Retrofit builder its providers
 * supply.
 */
public final class PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory implements Factory {
    private final PurchaseRemoteApiModule module;

    private final Provider serverProvider;

    private final Provider builderProvider;

    public PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(
            PurchaseRemoteApiModule module,
            Provider serverProvider,
            Provider builderProvider
    ) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Providers are read on each call; a wrong type fails the cast, and a null server fails at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Creates the Retrofit service spec on the server's "/v2/" base URL
        PurchaseRemoteApiSpec spec = (PurchaseRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                PurchaseRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Every call yields a new instance.
        return new DefaultPurchaseRemoteApi(spec);
    }
}
