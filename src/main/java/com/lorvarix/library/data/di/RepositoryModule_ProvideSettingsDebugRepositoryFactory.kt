/*
 * Creates a DefaultSettingsDebugRepository from the SettingsDebugCacheDataSource that
 * cacheProvider hands out, visible only within this module.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository

internal class RepositoryModule_ProvideSettingsDebugRepositoryFactory : Factory<DefaultSettingsDebugRepository> {
    private lateinit var cacheProvider: Factory<SettingsDebugCacheDataSource>

    override fun get(): DefaultSettingsDebugRepository {
        // A new repository is made per call; only local cache data is wired in, with no remote
        // source.
        return this.cacheProvider.get().let { DefaultSettingsDebugRepository(it) }
    }
}
