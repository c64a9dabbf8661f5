/*
 * Assembles a DefaultComicEpisodeCacheDataSource from seven episode DAOs. Each DAO comes from its
 * own provider factory, is cast from Any to its DAO type and is handed to a static builder in the
 * companion. The builder forwards them to the constructor in a fixed order, so the provider
 * fields, the cast list and the constructor arguments must stay aligned.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.DefaultComicEpisodeCacheDataSource

/**
 * Provides [DefaultComicEpisodeCacheDataSource] built from the comic episode DAOs.
 */
public class ComicEpisodeCacheDataSourceModule_ProvideComicEpisodeCacheDataSourceFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeCacheDataSourceModule

    private lateinit var daoPermissionProvider: Factory<Any>

    private lateinit var daoProvider: Factory<Any>

    private lateinit var daoArtistProvider: Factory<Any>

    private lateinit var daoImageMetaProvider: Factory<Any>

    private lateinit var daoBannerProvider: Factory<Any>

    private lateinit var daoSynopsisProvider: Factory<Any>

    private lateinit var daoPreferenceProvider: Factory<Any>

    /**
     * Every get call fetches all seven DAOs and builds a new data source; if any provider yields
     * the wrong type, its cast throws ClassCastException and nothing is built.
     */
    override fun get(): Any {
        // Arguments are evaluated left to right, so the permission DAO is fetched first and the
        // preference DAO last.
        return createDataSource(
            module, daoPermissionProvider.get() as ComicEpisodePermissionCacheDataAccessObject,
            daoProvider.get() as ComicEpisodeCacheDataAccessObject,
            daoArtistProvider.get() as ComicEpisodeArtistCacheDataAccessObject,
            daoImageMetaProvider.get() as ComicEpisodeImageMetaCacheDataAccessObject,
            daoBannerProvider.get() as ComicEpisodeBannerCacheDataAccessObject,
            daoSynopsisProvider.get() as ComicEpisodeSynopsisCacheDataAccessObject,
            daoPreferenceProvider.get() as ComicEpisodePreferenceCacheDataAccessObject
            )
    }

    public companion object {
        @JvmStatic
        public fun createDataSource(module: ComicEpisodeCacheDataSourceModule,
            daoPermission: ComicEpisodePermissionCacheDataAccessObject,
            dao: ComicEpisodeCacheDataAccessObject,
            daoArtist: ComicEpisodeArtistCacheDataAccessObject,
            daoImageMeta: ComicEpisodeImageMetaCacheDataAccessObject,
            daoBanner: ComicEpisodeBannerCacheDataAccessObject,
            daoSynopsis: ComicEpisodeSynopsisCacheDataAccessObject,
            daoPreference: ComicEpisodePreferenceCacheDataAccessObject): DefaultComicEpisodeCacheDataSource
            = DefaultComicEpisodeCacheDataSource(daoPermission, dao, daoArtist, daoImageMeta,
            daoBanner, daoSynopsis, daoPreference)
    }
}
