/*
 * Builds a new DefaultLibraryRepository on each get() call from the library cache data source
 * alone, without any remote source.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository

class RepositoryModule_ProvideLibraryRepositoryFactory : Factory<Any> {

    private lateinit var cacheProvider: Factory<Any>

    override fun get(): Any = DefaultLibraryRepository(cacheProvider.get() as LibraryCacheDataSource)
}
