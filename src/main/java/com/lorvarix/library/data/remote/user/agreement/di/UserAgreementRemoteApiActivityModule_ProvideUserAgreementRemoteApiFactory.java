/*
 * Supplies a UserAgreementRemoteApi for the activity-level module. get() reads the
 * ServerEnvironment and Retrofit.Builder from its providers, creates a UserAgreementRemoteApiSpec
 * via AppUtils.createRetrofitService with the "/v2/" segment, and wraps it in a
 * DefaultUserAgreementRemoteApi. Its get() body matches the one in the
 * UserAgreementRemoteApiModule factory, so the two differ only in the module type they hold.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory implements Factory {
    private final UserAgreementRemoteApiActivityModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory(UserAgreementRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // A new DefaultUserAgreementRemoteApi is built on every call, and nothing in this class
        // caches it.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        UserAgreementRemoteApiSpec spec = (UserAgreementRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultUserAgreementRemoteApi(spec);
    }
}
