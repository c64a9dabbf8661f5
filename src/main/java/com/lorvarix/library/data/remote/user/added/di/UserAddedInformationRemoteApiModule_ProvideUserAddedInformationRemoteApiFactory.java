/*
 * Supplies the user-added-information remote API. get() obtains a ServerEnvironment and a
 * Retrofit.Builder, and passes both to AppUtils.createRetrofitService along with the fixed "/v2/"
 * segment and the UserAddedInformationRemoteApiSpec class. It wraps the resulting spec in a
 * DefaultUserAddedInformationRemoteApi. The constructor takes concrete DependencyProvider and
 * RetrofitProvider arguments instead of plain Providers, so only those types can be wired in.
 */
package com.lorvarix.library.data.remote.user.added.di;

import app.comic4.ServerEnvironment;
import app.di14.DependencyProvider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.user.added.DefaultUserAddedInformationRemoteApi;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApiSpec;
import di.userAddedInformation.RetrofitProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory implements Factory {
    private final UserAddedInformationRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * Unlike the sibling factories, this constructor accepts only a DependencyProvider and a
     * RetrofitProvider. Both are stored in Provider fields, so they must implement Provider.
     */
    public UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory(UserAddedInformationRemoteApiModule module, DependencyProvider serverProvider, RetrofitProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both casts run on each get() call. If serverProvider does not yield a ServerEnvironment,
        // or builderProvider does not yield a Retrofit.Builder, a ClassCastException is thrown
        // before any spec is created.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        UserAddedInformationRemoteApiSpec spec = (UserAddedInformationRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, UserAddedInformationRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultUserAddedInformationRemoteApi(spec);
    }
}
