/*
 * Supplies the tag-detail remote API on request. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its two providers, turns them into a TagDetailRemoteApiSpec through
 * AppUtils.createRetrofitService, and wraps that spec in a DefaultTagDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.tag.detail.di;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.tag.detail.DefaultTagDetailRemoteApi;
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApiSpec;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory implements Factory {
    private final TagDetailRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(TagDetailRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on every get() call, and each call builds a fresh
        // DefaultTagDetailRemoteApi. A provider that yields another type makes its cast throw
        // ClassCastException.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // The API URL is read from the server at call time rather than stored at construction, and
        // "/v2/" is passed as a fixed literal beside it.
        TagDetailRemoteApiSpec spec = (TagDetailRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, TagDetailRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultTagDetailRemoteApi(spec);
    }
}
