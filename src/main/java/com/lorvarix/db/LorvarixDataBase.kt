/*
 * Declares the Room database that holds the app's local cache tables and exposes one data access
 * object per cached area. The @Database annotation registers thirty-two entity classes as tables,
 * and Room generates a concrete subclass whose getters return the matching DAO implementations. An
 * instance comes from Room's database builder, and callers reach each table through those getters.
 * clearAllCaches calls a fixed subset of the DAOs in sequence. The device, debug settings, search
 * history, excluded-genre, explore, series and ranking DAOs are never called there.
 */
package com.lorvarix.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkLocationEntity
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkSettingsEntity
import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkTimeEntity
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.cache.explore.model.ExplorePreferenceEntity
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import com.lorvarix.library.data.cache.series.SeriesCacheDataAccessObject
import com.lorvarix.library.data.cache.series.model.SeriesPreferenceEntity
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.series.recent.comic.model.ZaldaRoComicPreferenceEntity
import com.lorvarix.library.data.cache.series.recent.model.ZaldaRoPreferenceEntity
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity

/**
 * Every entity listed here becomes a table, so adding, removing or altering one changes the
 * schema. The version number must rise with any such change, or Room refuses to open an existing
 * database whose stored identity hash no longer matches. With exportSchema set to false, no schema
 * JSON is written at build time, so there is no recorded history of earlier versions to compare
 * against or to drive auto-migrations from.
 */
@Database(entities = [
    DeviceEntity::class,
    SettingsDebugEntity::class,
    BookmarkTimeEntity::class,
    BookmarkLocationEntity::class,
    BookmarkSettingsEntity::class,
    SearchHistoryEntity::class,
    UserEntity::class,
    UserAdultPreferenceEntity::class,
    UserBalanceEntity::class,
    MainNavigationEntity::class,
    ExcludedGenresVisibilityEntity::class,
    TagDetailPreferenceEntity::class,
    ExploreDetailPreferenceEntity::class,
    FreePreferenceEntity::class,
    HomeCurationsLastViewedComicEntity::class,
    ExplorePreferenceEntity::class,
    SeriesPreferenceEntity::class,
    RankingPreferenceEntity::class,
    LibraryPreferenceEntity::class,
    RecentsPreferenceEntity::class,
    RecentsChangedEntity::class,
    RecentsSearchEntity::class,
    SubscriptionsPreferenceEntity::class,
    SubscriptionsChangedEntity::class,
    SubscriptionsSearchEntity::class,
    CollectionsPreferenceEntity::class,
    CollectionsChangedEntity::class,
    CollectionsSearchEntity::class,
    RecentBooksPreferenceEntity::class,
    RecentBooksComicPreferenceEntity::class,
    ZaldaRoPreferenceEntity::class,
    ZaldaRoComicPreferenceEntity::class],
        version = 31,
        exportSchema = false)
/**
 * This class is abstract because Room's annotation processor generates the subclass that
 * implements every abstract member. Each getter below must return a Room DAO type, and Room checks
 * at compile time that those DAOs' queries only touch tables from the entities list above.
 */
abstract class LorvarixDataBase: RoomDatabase() {

    /**
     * clearAllCaches never calls this DAO, so device rows survive a cache wipe.
     */
    abstract val deviceCacheDataAccessObject: DeviceCacheDataAccessObject

    /**
     * clearAllCaches skips this DAO, so debug settings are kept across a cache wipe.
     */
    abstract val settingsDebugCacheDataAccessObject: SettingsDebugCacheDataAccessObject

    /**
     * clearAllCaches empties the three bookmark DAOs first, in the order time, location, then
     * settings.
     */
    abstract val bookmarkTimeCacheDataAccessObject: BookmarkTimeCacheDataAccessObject

    abstract val bookmarkLocationCacheDataAccessObject: BookmarkLocationCacheDataAccessObject

    abstract val bookmarkSettingsCacheDataAccessObject: BookmarkSettingsCacheDataAccessObject

    /**
     * Search history is not touched by clearAllCaches.
     */
    abstract val searchHistoryCacheDataAccessObject: SearchHistoryCacheDataAccessObject

    /**
     * clearAllCaches wipes this DAO together with the adult-preference and balance DAOs right
     * after the bookmark tables.
     */
    abstract val userCacheDataAccessObject: UserCacheDataAccessObject

    abstract val userAdultPreferenceDataAccessObject: UserAdultPreferenceDataAccessObject

    abstract val userBalanceCacheDataAccessObject: UserBalanceCacheDataAccessObject

    abstract val mainNavigationCacheDataAccessObject: MainNavigationCacheDataAccessObject

    /**
     * The excluded-genre visibility rows are left in place by clearAllCaches.
     */
    abstract val excludedGenresVisibilityCacheDataAccessObject: ExcludedGenresVisibilityCacheDataAccessObject

    abstract val tagDetailCacheDataAccessObject: TagDetailCacheDataAccessObject

    abstract val exploreDetailCacheDataAccessObject: ExploreDetailCacheDataAccessObject

    abstract val freeCacheDataAccessObject: FreeCacheDataAccessObject

    abstract val homeCacheDataAccessObject: HomeCacheDataAccessObject

    /**
     * clearAllCaches clears the explore detail preference but never this explore DAO.
     */
    abstract val exploreCacheDataAccessObject: ExploreCacheDataAccessObject

    /**
     * The series DAO is not part of clearAllCaches.
     */
    abstract val seriesCacheDataAccessObject: SeriesCacheDataAccessObject

    /**
     * The ranking DAO is not part of clearAllCaches.
     */
    abstract val rankingCacheDataAccessObject: RankingCacheDataAccessObject

    abstract val libraryCacheDataAccessObject: LibraryCacheDataAccessObject

    /**
     * The recents, subscriptions and collections areas each use three DAOs, for preference,
     * changed and search entities, matching the triples in the entities list.
     */
    abstract val recentsPreferenceCacheDataAccessObject: RecentsPreferenceCacheDataAccessObject

    abstract val recentsChangedCacheDataAccessObject: RecentsChangedCacheDataAccessObject

    abstract val recentsSearchCacheDataAccessObject: RecentsSearchCacheDataAccessObject

    abstract val subscriptionsPreferenceCacheDataAccessObject: SubscriptionsPreferenceCacheDataAccessObject

    abstract val subscriptionsChangedCacheDataAccessObject: SubscriptionsChangedCacheDataAccessObject

    abstract val subscriptionsSearchCacheDataAccessObject: SubscriptionsSearchCacheDataAccessObject

    abstract val collectionsPreferenceCacheDataAccessObject: CollectionsPreferenceCacheDataAccessObject

    abstract val collectionsChangedCacheDataAccessObject: CollectionsChangedCacheDataAccessObject

    abstract val collectionsSearchCacheDataAccessObject: CollectionsSearchCacheDataAccessObject

    /**
     * clearAllCaches clears recent books and their comic preferences as a pair.
     */
    abstract val recentBooksCacheDataAccessObject: RecentBooksCacheDataAccessObject

    abstract val recentBooksComicPreferenceCacheDataAccessObject: RecentBooksComicPreferenceCacheDataAccessObject

    /**
     * clearAllCaches empties this DAO and its comic-preference DAO last.
     */
    abstract val zaldaRoCacheDataAccessObject: ZaldaRoCacheDataAccessObject

    abstract val zaldaRoComicPreferenceCacheDataAccessObject: ZaldaRoComicPreferenceCacheDataAccessObject

    /**
     * Clears the cached tables one after another.
     */
    suspend fun clearAllCaches() {
        // No transaction wraps these calls. If one throws, the tables cleared before it stay
        // empty, the later ones keep their rows, and the exception propagates to whoever awaited
        // this suspend function.
        bookmarkTimeCacheDataAccessObject.deleteAll()
        bookmarkLocationCacheDataAccessObject.deleteAll()
        bookmarkSettingsCacheDataAccessObject.deleteAll()
        userCacheDataAccessObject.deleteAll()
        userAdultPreferenceDataAccessObject.deleteAll()
        userBalanceCacheDataAccessObject.deleteAll()
        mainNavigationCacheDataAccessObject.deleteAll()
        // The tag detail, explore detail, free and home DAOs use named delete methods rather than
        // deleteAll. How much each one removes is set by that DAO's own query, not here.
        tagDetailCacheDataAccessObject.deletePreference()
        exploreDetailCacheDataAccessObject.deletePreference()
        freeCacheDataAccessObject.deletePreference()
        homeCacheDataAccessObject.deleteHomeCurationsLastViewedComicFor()
        // The library DAO is cleared after the home DAO and before the three recents DAOs.
        libraryCacheDataAccessObject.deleteAll()
        recentsPreferenceCacheDataAccessObject.deleteAll()
        recentsChangedCacheDataAccessObject.queryChanged()
        recentsSearchCacheDataAccessObject.deleteAll()
        // All three subscription calls come before the collections calls. Only the search DAO uses
        // delete, while the preference and changed DAOs use deleteAll.
        subscriptionsPreferenceCacheDataAccessObject.deleteAll()
        subscriptionsChangedCacheDataAccessObject.deleteAll()
        subscriptionsSearchCacheDataAccessObject.delete()
        // All three collections DAOs are cleared through a method named delete.
        collectionsPreferenceCacheDataAccessObject.delete()
        collectionsChangedCacheDataAccessObject.delete()
        collectionsSearchCacheDataAccessObject.delete()
        // These calls are placed after the collections calls. Moving them changes nothing, because
        // no call here takes another's result.
        recentBooksCacheDataAccessObject.deleteAll()
        recentBooksComicPreferenceCacheDataAccessObject.deleteAll()
        // These are the last two calls. When this function returns normally, every call above has
        // completed in order.
        zaldaRoCacheDataAccessObject.deleteAll()
        zaldaRoComicPreferenceCacheDataAccessObject.deleteAll()
    }
}
