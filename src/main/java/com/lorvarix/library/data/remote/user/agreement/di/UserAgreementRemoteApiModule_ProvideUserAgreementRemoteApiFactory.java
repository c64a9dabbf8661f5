/*
 * Supplies a UserAgreementRemoteApi. get() resolves the server environment and Retrofit builder
 * and creates the agreement spec through AppUtils.createRetrofitService, using the server's API
 * URL and the "/v2/" segment. It returns the spec wrapped in a DefaultUserAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory implements Factory {
    private final UserAgreementRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(UserAgreementRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // getApiUrl() is read on each call rather than at construction, so the URL used is
        // whatever the ServerEnvironment reports when the API is requested. A null server from the
        // provider throws NullPointerException here.
        UserAgreementRemoteApiSpec spec = (UserAgreementRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultUserAgreementRemoteApi(spec);
    }
}
