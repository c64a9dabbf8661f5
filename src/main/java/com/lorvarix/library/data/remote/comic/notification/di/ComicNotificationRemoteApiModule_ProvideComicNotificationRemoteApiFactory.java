/*
 * Supplies the comic notification remote API: get takes the server environment and a Retrofit
 * builder from its providers, has AppUtils create a ComicNotificationRemoteApiSpec service from
 * the API URL with a /v2/ path, and wraps that spec in a new DefaultComicNotificationRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteApi;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory implements Provider {
    private final ComicNotificationRemoteApiModule module;
    private final Provider<ServerEnvironment> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public ComicNotificationRemoteApiModule_ProvideComicNotificationRemoteApiFactory(ComicNotificationRemoteApiModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        ServerEnvironment server = serverProvider.get();
        // No base URL is set on the builder here; the API URL, the /v2/ segment and this builder
        // go to AppUtils together, and the final string argument spells out the same baseUrl and
        // create chain as text.
        Retrofit.Builder builder = builderProvider.get();
        // If createRetrofitService hands back anything other than a ComicNotificationRemoteApiSpec, this
        // cast throws ClassCastException when the factory runs.
        ComicNotificationRemoteApiSpec spec = (ComicNotificationRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                ComicNotificationRemoteApiSpec.class,
                "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(ComicNotificationRemoteApiSpec::class.java)");
        // Nothing is cached, so every get yields a separate API object.
        return new DefaultComicNotificationRemoteApi(spec);
    }
}
