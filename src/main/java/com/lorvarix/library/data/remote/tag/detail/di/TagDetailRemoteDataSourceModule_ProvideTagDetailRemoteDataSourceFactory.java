/*
 * Supplies the tag-detail remote data source: get() fetches a TagDetailRemoteApi from apiProvider
 * and wraps it in a new DefaultTagDetailRemoteDataSource, so each call yields a distinct data
 * source object.
 */
package com.lorvarix.library.data.remote.tag.detail.di;

import com.lorvarix.library.data.remote.tag.detail.DefaultTagDetailRemoteDataSource;
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory implements Factory {
    private final TagDetailRemoteDataSourceModule module;
    private final Provider apiProvider;

    public TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(TagDetailRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call rather than once in the constructor, so which API
        // instance is used depends on how that provider hands out instances.
        TagDetailRemoteApi api = (TagDetailRemoteApi) apiProvider.get();
        return new DefaultTagDetailRemoteDataSource(api);
    }
}
