/*
 * Provides a DefaultMembershipRemoteApi for dependency injection, reading the server environment
 * from a ComponentProvider and the Retrofit.Builder from a RetrofitBuilderProvider. On each get(),
 * the two providers are queried and getClass() runs on the module. The environment and builder
 * then go to Intrinsics.checkNotNullParameter, in that order. AppUtils builds a
 * MembershipRemoteApiSpec service from the environment's API URL, the "/v2/" segment and the
 * builder, and the service is wrapped in a new instance.
 */
package com.lorvarix.library.data.remote.membership.di;

import app.di7.Intrinsics;
import app.core.di.ComponentProvider;
import app.core.di.RetrofitBuilderProvider;
import app.comic4.ServerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.membership.DefaultMembershipRemoteApi;
import com.lorvarix.library.data.remote.membership.MembershipRemoteApiSpec;
import retrofit2.Retrofit;

public final class MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory implements Factory {
    private final Provider builderProvider;
    private final MembershipRemoteApiModule module;
    private final Provider serverProvider;

    /**
     * ComponentProvider and RetrofitBuilderProvider are held as Provider. get() casts their
     * results, so they must return a ServerEnvironment and a Retrofit.Builder respectively.
     */
    public MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory(MembershipRemoteApiModule module,
            ComponentProvider serverProvider, RetrofitBuilderProvider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        MembershipRemoteApiModule membershipRemoteApiModule = this.module;
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // The result is unused; the call exists to fail with NullPointerException when module is
        // null.
        membershipRemoteApiModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultMembershipRemoteApi.Companion.getClass();
        // The result comes back as Object and is cast to MembershipRemoteApiSpec on the next line,
        // so AppUtils must return an instance of the spec class it is given.
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, MembershipRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        return new DefaultMembershipRemoteApi((MembershipRemoteApiSpec) createRetrofitService);
    }
}
