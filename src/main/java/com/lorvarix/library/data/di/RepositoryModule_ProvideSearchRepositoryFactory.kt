/*
 * Builds a DefaultSearchRepository from three dependencies: a search history cache, a tag search
 * preference cache and a remote search source. get() resolves all three providers and passes them
 * to a static creation function in the companion, which is also callable without a factory
 * instance.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataSource
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataSource
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource
import com.lorvarix.library.data.search.DefaultSearchRepository

class RepositoryModule_ProvideSearchRepositoryFactory : Factory<DefaultSearchRepository> {
    private lateinit var searchHistoryCacheProvider: Factory<SearchHistoryCacheDataSource>

    private lateinit var tagSearchPreferenceCacheProvider: Factory<TagSearchPreferenceCacheDataSource>

    private lateinit var remoteProvider: Factory<SearchRemoteDataSource>

    override fun get(): DefaultSearchRepository {
        // Kotlin evaluates these arguments left to right, so history cache, tag preference cache
        // and remote are fetched in that order, matching the parameter order of
        // createSearchRepository.
        return Companion.createSearchRepository(
            this.searchHistoryCacheProvider.get(),
            this.tagSearchPreferenceCacheProvider.get(),
            this.remoteProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun createSearchRepository(
            searchHistoryCache: SearchHistoryCacheDataSource,
            tagSearchPreferenceCache: TagSearchPreferenceCacheDataSource,
            remote: SearchRemoteDataSource
        ): DefaultSearchRepository {
            // Takes already-resolved dependencies, so callers holding instances rather than
            // providers can build the repository without a factory.
            return DefaultSearchRepository(searchHistoryCache, tagSearchPreferenceCache, remote)
        }
    }
}
