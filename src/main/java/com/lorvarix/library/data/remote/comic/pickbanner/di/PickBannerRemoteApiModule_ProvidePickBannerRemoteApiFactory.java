/*
 * Supplies the pick banner remote API: get reads the server environment and a Retrofit builder
 * from its providers, asks AppUtils for a PickBannerRemoteApiSpec service rooted at the API URL
 * plus /v2/, and turns that spec into the API object through
 * DefaultPickBannerRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApiSpec;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements Provider {
    private final PickBannerRemoteApiModule module;
    private final Provider<ServerEnvironment> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(PickBannerRemoteApiModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        ServerEnvironment server = serverProvider.get();
        // No base URL is set here; the API URL, the /v2/ segment and this builder go to AppUtils
        // together.
        Retrofit.Builder builder = builderProvider.get();
        // This cast throws ClassCastException if createRetrofitService returns something other than a
        // PickBannerRemoteApiSpec; the description string names the same class and path.
        PickBannerRemoteApiSpec spec = (PickBannerRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                PickBannerRemoteApiSpec.class,
                "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(PickBannerRemoteApiSpec::class.java)");
        // Whether this yields a fresh instance per call is left to newInstance; the factory keeps
        // no reference to it.
        return DefaultPickBannerRemoteApi.newInstance(spec);
    }
}
