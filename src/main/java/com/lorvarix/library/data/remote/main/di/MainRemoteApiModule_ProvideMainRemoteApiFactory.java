/*
 * Creates the main remote API object for dependency injection. get() pulls a ServerEnvironment and
 * a Retrofit.Builder from its two providers, calls getClass() on the module and passes both values
 * to Intrinsics.checkNotNullParameter. It then asks AppUtils for a MainRemoteApiSpec service built
 * from the environment's API URL and the "/v2/" segment, and wraps that service in a new
 * DefaultMainRemoteApi.
 */
package com.lorvarix.library.data.remote.main.di;

import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.main.DefaultMainRemoteApi;
import com.lorvarix.library.data.remote.main.MainRemoteApiSpec;
import retrofit2.Retrofit;

public final class MainRemoteApiModule_ProvideMainRemoteApiFactory implements Factory {
    private final Provider builderProvider;
    private final MainRemoteApiModule module;
    private final Provider serverProvider;

    public MainRemoteApiModule_ProvideMainRemoteApiFactory(MainRemoteApiModule module, Provider serverProvider,
            Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        MainRemoteApiModule mainRemoteApiModule = this.module;
        // Both providers are read before any check, so their side effects happen even when a later
        // check throws.
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // getClass() is called only so that a null module throws NullPointerException; the
        // returned class is unused.
        mainRemoteApiModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultMainRemoteApi.Companion.getClass();
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, MainRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        return new DefaultMainRemoteApi((MainRemoteApiSpec) createRetrofitService);
    }
}
