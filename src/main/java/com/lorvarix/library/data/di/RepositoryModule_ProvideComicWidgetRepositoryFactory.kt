/*
 * Builds a new DefaultComicWidgetRepository on each get() call from the general comic remote data
 * source and the widget cache data source, fetching the remote one first and the cache one second.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.comic.widget.DefaultComicWidgetRepository
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSource

class RepositoryModule_ProvideComicWidgetRepositoryFactory : Factory<Any> {

    /**
     * Supplies a ComicRemoteDataSource, not a widget-specific remote source.
     */
    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    override fun get(): Any = DefaultComicWidgetRepository(
            remoteProvider.get() as ComicRemoteDataSource,
            cacheProvider.get() as ComicWidgetCacheDataSource
    )
}
