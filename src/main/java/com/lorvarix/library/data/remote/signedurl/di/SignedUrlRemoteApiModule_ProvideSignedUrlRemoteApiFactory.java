/*
 * Builds the signed-URL remote API by pulling a server environment and a Retrofit builder from two
 * providers, letting AppUtils create the Retrofit service spec, and wrapping the result in
 * DefaultSignedUrlRemoteApi.
 */
package com.lorvarix.library.data.remote.signedurl.di;

import com.lorvarix.library.data.remote.signedurl.DefaultSignedUrlRemoteApi;
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory implements Factory {
    private final SignedUrlRemoteApiModule module;
    private final Provider serverProvider;
    /**
     * Raw Provider; its result is cast to Retrofit.Builder in get().
     */
    private final Provider builderProvider;

    public SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory(SignedUrlRemoteApiModule module,
                                                                     Provider serverProvider,
                                                                     Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Providers are read in order, server then builder, each time get() runs, and every call
     * produces a new spec and wrapper.
     */
    @Override
    public final Object get() {
        // The casts throw ClassCastException on a mismatched provider; a null server fails at
        // getApiUrl().
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // Builds the Retrofit spec against the server's base URL under "/v2/"
        SignedUrlRemoteApiSpec spec = (SignedUrlRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                SignedUrlRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The wrapper receives the spec returned by AppUtils after its cast.
        return new DefaultSignedUrlRemoteApi(spec);
    }
}
