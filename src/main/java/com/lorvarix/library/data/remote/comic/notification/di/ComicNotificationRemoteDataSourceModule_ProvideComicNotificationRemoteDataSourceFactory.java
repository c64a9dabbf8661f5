/*
 * Supplies the comic notification remote data source by taking a ComicNotificationRemoteApi from
 * its provider and wrapping it in a new DefaultComicNotificationRemoteDataSource on each get call.
 */
package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApi;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteDataSource;

import javax.inject.Provider;

public final class ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory implements Provider {
    private final ComicNotificationRemoteDataSourceModule module;
    private final Provider<ComicNotificationRemoteApi> apiProvider;

    public ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory(ComicNotificationRemoteDataSourceModule module, Provider<ComicNotificationRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // The API is requested on every call, so data sources share one API only if the provider
        // behind apiProvider returns the same instance.
        ComicNotificationRemoteApi api = apiProvider.get();
        return new DefaultComicNotificationRemoteDataSource(api);
    }
}
