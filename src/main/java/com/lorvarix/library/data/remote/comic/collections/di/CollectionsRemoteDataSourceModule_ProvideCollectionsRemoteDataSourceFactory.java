/*
 * Gives Dagger a DefaultCollectionsRemoteDataSource: get() takes a CollectionsRemoteApi from its
 * provider, null-checks it and wraps it in a new data source on every call.
 */
package com.lorvarix.library.data.remote.comic.collections.di;

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi;
import com.lorvarix.library.data.remote.comic.collection.DefaultCollectionsRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory implements Factory {
    private final CollectionsRemoteDataSourceModule module;
    private final Provider apiProvider;

    public CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(CollectionsRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        CollectionsRemoteApi api = (CollectionsRemoteApi) this.apiProvider.get();
        // A null API throws NullPointerException with the message "api" before the data source is
        // constructed.
        Intrinsics.checkNotNull(api, "api");
        return new DefaultCollectionsRemoteDataSource(api);
    }
}
