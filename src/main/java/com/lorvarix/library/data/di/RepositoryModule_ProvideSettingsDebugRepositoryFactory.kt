package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository

internal class RepositoryModule_ProvideSettingsDebugRepositoryFactory : c<DefaultSettingsDebugRepository> {
    private lateinit var cacheProvider: c<SettingsDebugCacheDataSource>

    /**
     * Cache-only repository, with no remote source involved. cacheProvider must be assigned, or
     * this call throws.
     */
    override fun get(): DefaultSettingsDebugRepository {
        return this.cacheProvider.get().let { DefaultSettingsDebugRepository(it) }
    }
}
