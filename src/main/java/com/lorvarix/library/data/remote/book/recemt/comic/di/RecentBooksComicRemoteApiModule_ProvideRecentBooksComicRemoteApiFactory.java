/*
 * Builds the recent-comics remote API object for Dagger. get() pulls a ServerEnvironment and a
 * Retrofit.Builder from its two providers and null-checks both. It then has
 * AppUtils.createRetrofitService make a RecentBooksComicRemoteApiSpec from the server's API URL,
 * the "/v2/" path and the builder, and wraps that spec in a DefaultRecentBooksComicRemoteApi.
 * Every call reads both providers again and returns a new wrapper.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di;

import com.lorvarix.library.data.remote.book.recent.comic.DefaultRecentBooksComicRemoteApi;
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApiSpec;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory implements Factory {
    private final RecentBooksComicRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory(RecentBooksComicRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // Must come before server.getApiUrl() on the next line.
        Intrinsics.checkNotNull(server, "server");
        Intrinsics.checkNotNull(builder, "builder");
        // The helper's result is cast to RecentBooksComicRemoteApiSpec, so any other type throws
        // ClassCastException before a wrapper is built.
        RecentBooksComicRemoteApiSpec spec = (RecentBooksComicRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                RecentBooksComicRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultRecentBooksComicRemoteApi(spec);
    }
}
