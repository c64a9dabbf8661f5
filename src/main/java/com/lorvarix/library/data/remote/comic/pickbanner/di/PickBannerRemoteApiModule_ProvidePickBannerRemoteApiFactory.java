package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApiSpec;

import app.base.network.api.server.Server;
import app.internal.util.outline.Outlines;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a DefaultPickBannerRemoteApi whose spec targets the "/v2/" path under the server's API
 * host.
 */
public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements Provider {
    private final PickBannerRemoteApiModule module;
    private final Provider<Server> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(PickBannerRemoteApiModule module, Provider<Server> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        Server server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // This cast throws ClassCastException if createService returns something other than a
        // PickBannerRemoteApiSpec; the description string names the same class and path.
        PickBannerRemoteApiSpec spec = (PickBannerRemoteApiSpec) Outlines.createService(server, "/v2/", builder,
                PickBannerRemoteApiSpec.class,
                "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(PickBannerRemoteApiSpec::class.java)");
        return new DefaultPickBannerRemoteApi(spec);
    }
}
