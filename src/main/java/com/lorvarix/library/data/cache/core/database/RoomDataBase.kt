/*
 * Declares the Room database behind the app's device-side cache. The @Database entity list fixes
 * the tables, and Room's annotation processor generates a subclass that implements every abstract
 * getter below with a DAO over those tables. Callers get an instance from a Room builder and reach
 * stored data only through these getters. The entity classes, this list and the version number
 * change together: Room checks DAO queries against the listed tables at build time, and it
 * compares the on-disk schema with this declaration when it opens the file.
 */
package com.lorvarix.library.data.cache.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity

/**
 * The app's cache database ("LZ-db"), at the version that RoomModule's migrations end on. Each
 * getter hands out the DAO of one group of tables.
 */
@Database(
    entities = [
        UserEntity::class,
        UserAdultPreferenceEntity::class,
        UserBalanceEntity::class,
        SettingsDebugEntity::class,
        TagDetailPreferenceEntity::class,
        RankingPreferenceEntity::class,
        LibraryPreferenceEntity::class,
        CollectionsPreferenceEntity::class,
        CollectionsChangedEntity::class,
        CollectionsSearchEntity::class,
        RecentBooksComicPreferenceEntity::class,
        RecentOriginalPreferenceEntity::class,
        RecentOriginalComicPreferenceEntity::class,
        DefaultPaymentMethodIdEntity::class,
        RecommendCoinProductSnoozeTimeEntity::class,
        GenrePlusPreferenceEntity::class,
        TagSearchPreferenceEntity::class,
        TagSearchTabPreferenceEntity::class,
        UserGenresEntity::class,
        ComicEpisodeEntity::class,
        ComicEpisodeArtistEntity::class,
        ComicEpisodeBannerEntity::class,
        ComicEpisodeImageMetaEntity::class,
        ComicEpisodePermissionEntity::class,
        ComicEpisodePreferenceEntity::class,
        ComicEpisodeSynopsisEntity::class,
    ],
    version = 40,
    exportSchema = false
)
/**
 * Abstract on purpose: Room supplies the concrete class, so this one is never constructed
 * directly. exportSchema = false stops Room from writing a schema JSON file during the build, so
 * no schema history is kept beside the code.
 */
abstract class RoomDataBase : RoomDatabase() {

    /**
     * Adding a DAO means adding an abstract getter here. If its queries touch a new entity, that
     * entity must join the list above and the version must rise with a matching migration;
     * otherwise opening an existing database fails Room's integrity check.
     */
    abstract fun userCacheDataAccessObject(): UserCacheDataAccessObject

    abstract fun userAdultPreferenceDataAccessObject(): UserAdultPreferenceDataAccessObject

    /**
     * Getters take no arguments; the generated code builds each DAO against this database, so
     * callers never construct one.
     */
    abstract fun userBalanceCacheDataAccessObject(): UserBalanceCacheDataAccessObject

    /**
     * Removing a getter drops no table, because tables follow the entity list and not these
     * methods.
     */
    abstract fun settingsDebugCacheDataAccessObject(): SettingsDebugCacheDataAccessObject

    /**
     * The order and number of getters do not affect the schema; only the entity classes and their
     * fields do.
     */
    abstract fun tagDetailCacheDataAccessObject(): TagDetailCacheDataAccessObject

    abstract fun rankingCacheDataAccessObject(): RankingCacheDataAccessObject

    abstract fun libraryCacheDataAccessObject(): LibraryCacheDataAccessObject

    /**
     * Every getter hands out a DAO of this same database, so all of them share its file and its
     * connections.
     */
    abstract fun collectionsPreferenceCacheDataAccessObject(): CollectionsPreferenceCacheDataAccessObject

    abstract fun collectionsChangedCacheDataAccessObject(): CollectionsChangedCacheDataAccessObject

    abstract fun collectionsSearchCacheDataAccessObject(): CollectionsSearchCacheDataAccessObject

    abstract fun recentBooksComicPreferenceCacheDataAccessObject(): RecentBooksComicPreferenceCacheDataAccessObject

    abstract fun recentOriginalPreferenceCacheDataAccessObject(): RecentOriginalPreferenceCacheDataAccessObject

    abstract fun recentOriginalComicPreferenceCacheDataAccessObject(): RecentOriginalComicPreferenceCacheDataAccessObject

    /**
     * internal limits this getter to the module; Room implements it the same way as the public
     * ones, so only its visibility differs.
     */
    internal abstract fun defaultPaymentMethodIdCacheDataAccessObject(): DefaultPaymentMethodIdCacheDataAccessObject

    /**
     * RecommendCoinProductSnoozeTimeEntity, listed above, has its timestamp as its only primary
     * key, so its table keeps one row per distinct millisecond value.
     */
    internal abstract fun recommendCoinProductSnoozeTimeCacheDataAccessObject(): RecommendCoinProductSnoozeTimeCacheDataAccessObject

    abstract fun genrePlusCacheDataAccessObject(): GenrePlusCacheDataAccessObject

    abstract fun tagSearchPreferenceCacheDataAccessObject(): TagSearchPreferenceCacheDataAccessObject

    abstract fun tagSearchTabPreferenceCacheDataAccessObject(): TagSearchTabPreferenceCacheDataAccessObject

    abstract fun userGenresCacheDataAccessObject(): UserGenresCacheDataAccessObject

    /**
     * Writes spread over several of these DAOs are atomic only when they run inside one
     * transaction of this database, such as runInTransaction or withTransaction; without one, a
     * failure partway leaves the earlier writes in place.
     */
    abstract fun comicEpisodeCacheDataAccessObject(): ComicEpisodeCacheDataAccessObject

    abstract fun comicEpisodeArtistCacheDataAccessObject(): ComicEpisodeArtistCacheDataAccessObject

    abstract fun comicEpisodeBannerCacheDataAccessObject(): ComicEpisodeBannerCacheDataAccessObject

    abstract fun comicEpisodeImageMetaCacheDataAccessObject(): ComicEpisodeImageMetaCacheDataAccessObject

    abstract fun comicEpisodePermissionCacheDataAccessObject(): ComicEpisodePermissionCacheDataAccessObject

    abstract fun comicEpisodePreferenceCacheDataAccessObject(): ComicEpisodePreferenceCacheDataAccessObject

    /**
     * Room creates every table listed above when the database file is first created, whether or
     * not a getter here is ever called.
     */
    abstract fun comicEpisodeSynopsisCacheDataAccessObject(): ComicEpisodeSynopsisCacheDataAccessObject
}
