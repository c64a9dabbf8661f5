/*
 * Implements a Room database that lazily builds one data access object per cache area and connects
 * the database to Room's open helper, invalidation tracker and table-clearing logic. When Room
 * opens the database it calls createOpenHelper, whose RoomOpenHelper callback hands schema work to
 * a RoomSchemaDelegate built around this instance. That delegate reaches protected state through
 * the static accessors near the top. createInvalidationTracker names the 32 tables that observers
 * can watch, and clearAllTables empties the same 32 tables in one transaction. Each getter creates
 * its object on first use under the instance lock and caches it in a volatile field, so all
 * callers share one instance per type.
 */
package com.lorvarix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.flow.RoomSchemaDelegate;

import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject;
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject;
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject;
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.series.SeriesCacheDataAccessObject;
import com.lorvarix.library.data.cache.series.SeriesCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject;
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject;
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The getters, the tracker table list, the delete list and the converter map each cover the same
 * 32 areas. When an entity or data access object is added or removed, all four must change
 * together, because nothing in this class checks that they match.
 */
public final class LorvarixDataBase_Impl extends LorvarixDataBase {
    /**
     * Holds the device data access object and stays null until getDeviceCacheDataAccessObject
     * first runs. The field is volatile so that a thread which sees it non-null outside the lock
     * also sees the fully built object. Because it is public, code that reads it directly skips
     * the lazy creation and may still see null.
     */
    public volatile DeviceCacheDataAccessObject_Impl _deviceCacheDataAccessObject;
    /**
     * Each field from here to the end of the list follows the same rule as the device field. It is
     * null until its matching getter runs, then holds that getter's single instance for the life
     * of this database object.
     */
    public volatile SettingsDebugCacheDataAccessObject_Impl _settingsDebugCacheDataAccessObject;
    public volatile BookmarkTimeCacheDataAccessObject_Impl _bookmarkTimeCacheDataAccessObject;
    public volatile BookmarkLocationCacheDataAccessObject_Impl _bookmarkLocationCacheDataAccessObject;
    public volatile BookmarkSettingsCacheDataAccessObject_Impl _bookmarkSettingsCacheDataAccessObject;
    public volatile SearchHistoryCacheDataAccessObject_Impl _searchHistoryCacheDataAccessObject;
    public volatile UserCacheDataAccessObject_Impl _userCacheDataAccessObject;
    public volatile UserAdultPreferenceDataAccessObject_Impl _userAdultPreferenceDataAccessObject;
    public volatile UserBalanceCacheDataAccessObject_Impl _userBalanceCacheDataAccessObject;
    public volatile MainNavigationCacheDataAccessObject_Impl _mainNavigationCacheDataAccessObject;
    public volatile ExcludedGenresVisibilityCacheDataAccessObject_Impl _excludedGenresVisibilityCacheDataAccessObject;
    public volatile TagDetailCacheDataAccessObject_Impl _tagDetailCacheDataAccessObject;
    public volatile ExploreDetailCacheDataAccessObject_Impl _exploreDetailCacheDataAccessObject;
    public volatile FreeCacheDataAccessObject_Impl _freeCacheDataAccessObject;
    public volatile HomeCacheDataAccessObject_Impl _homeCacheDataAccessObject;
    public volatile ExploreCacheDataAccessObject_Impl _exploreCacheDataAccessObject;
    public volatile SeriesCacheDataAccessObject_Impl _seriesCacheDataAccessObject;
    public volatile RankingCacheDataAccessObject_Impl _rankingCacheDataAccessObject;
    public volatile LibraryCacheDataAccessObject_Impl _libraryCacheDataAccessObject;
    public volatile RecentsPreferenceCacheDataAccessObject_Impl _recentsPreferenceCacheDataAccessObject;
    public volatile RecentsChangedCacheDataAccessObject_Impl _recentsChangedCacheDataAccessObject;
    public volatile RecentsSearchCacheDataAccessObject_Impl _recentsSearchCacheDataAccessObject;
    public volatile SubscriptionsPreferenceCacheDataAccessObject_Impl _subscriptionsPreferenceCacheDataAccessObject;
    public volatile SubscriptionsChangedCacheDataAccessObject_Impl _subscriptionsChangedCacheDataAccessObject;
    public volatile SubscriptionsSearchCacheDataAccessObject_Impl _subscriptionsSearchCacheDataAccessObject;
    public volatile CollectionsPreferenceCacheDataAccessObject_Impl _collectionsPreferenceCacheDataAccessObject;
    public volatile CollectionsChangedCacheDataAccessObject_Impl _collectionsChangedCacheDataAccessObject;
    public volatile CollectionsSearchCacheDataAccessObject_Impl _collectionsSearchCacheDataAccessObject;
    public volatile RecentBooksCacheDataAccessObject_Impl _recentBooksCacheDataAccessObject;
    public volatile RecentBooksComicPreferenceCacheDataAccessObject_Impl _recentBooksComicPreferenceCacheDataAccessObject;
    public volatile ZaldaRoCacheDataAccessObject_Impl _zaldaRoCacheDataAccessObject;
    public volatile ZaldaRoComicPreferenceCacheDataAccessObject_Impl _zaldaRoComicPreferenceCacheDataAccessObject;

    // Static accessors for the protected callback list and database fields.
    public static List getCallbacks(LorvarixDataBase_Impl impl) {
        // Returns the mCallbacks field itself, not a copy. Adding or removing entries through the
        // result therefore changes the callback list held by the database.
        return impl.mCallbacks;
    }

    /**
     * Returns the same list object as getCallbacks, so results from any two callback accessors
     * here are identical by reference.
     */
    public static List getCallbackList(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Same list object again; a change made through one accessor's result is visible through every
     * other.
     */
    public static List callbacksOf(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Another path to the one mCallbacks reference, with no copying or wrapping.
     */
    public static List callbackListOf(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Reads the field at call time, so a later reassignment of mCallbacks is seen by the next
     * call, not by lists already returned.
     */
    public static List readCallbacks(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Identical to readCallbacks: the live list, not a snapshot.
     */
    public static List readCallbackList(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns whatever mCallbacks holds at the moment of the call, including null if it has not
     * been set yet.
     */
    public static List currentCallbacks(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Replaces the database's mDatabase reference with the given handle. Nothing is checked or
     * closed, so a previous handle is simply dropped and passing null clears the field.
     */
    public static void setDatabase(LorvarixDataBase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    /**
     * internalInitInvalidationTracker is protected, so the schema delegate reaches it through here.
     */
    public static void initInvalidationTracker(LorvarixDataBase_Impl impl, SupportSQLiteDatabase db) {
        // Passes the handle straight to the protected method. That method works on the tracker
        // this database created, so the tables it sets up are the ones named in
        // createInvalidationTracker.
        impl.internalInitInvalidationTracker(db);
    }

    /**
     * Same live callback list as the accessors above.
     */
    public static List registeredCallbacks(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Same live callback list as the accessors above; the result is not a copy.
     */
    public static List databaseCallbacks(LorvarixDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Room calls this with the builder's configuration and keeps the returned helper.
     * getOpenHelper later hands out that helper, so clearAllTables and every data access object
     * reach SQLite through it.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper acts as the open callback. It receives the configuration, a schema
        // delegate bound to this database, and two fixed strings that are passed through as given.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "f6d52ed2bedab910eddebb6f283bcf13", "ba42420d534cd07dbc7d085114089d21");
        // The name comes straight from the configuration. With a null name,
        // SupportSQLiteOpenHelper opens an in-memory database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration picks the concrete SQLite helper. Changing the
        // factory in the Room builder therefore changes the backing implementation without
        // touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Room calls this once per database instance, and the tracker it returns decides which table
     * changes reach observers.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so both maps are empty with initial capacity
        // zero and every name below is treated as a plain table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers can only name tables in this list, and a table added to the schema but left
        // out here would not report changes. The 32 names match, in the same order, the tables
        // emptied in clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceEntities","SettingsDebugEntities","BookmarkTimeEntities","BookmarkLocationEntities","BookmarkSettingsEntities","SearchHistoryEntities","UserEntities","UserAdultPreferenceEntities","UserBalanceEntities","MainNavigationEntities","ExcludedGenresVisibilityEntities","TagDetailPreferenceEntities","ExploreDetailPreferenceEntities","FreePreferenceEntities","HomeCurationsLastViewedComicEntities","ExplorePreferenceEntities","SeriesPreferenceEntities","RankingPreferenceEntities","LibraryPreferenceEntities","RecentsPreferenceEntities","RecentsChangedEntities","RecentsSearchEntities","SubscriptionsPreferenceEntities","SubscriptionsChangedEntities","SubscriptionsSearchEntities","CollectionsPreferenceEntities","CollectionsChangedEntities","CollectionsSearchEntities","RecentBooksPreferenceEntities","RecentBooksComicPreferenceEntities","ZaldaRoPreferenceEntities","ZaldaRoComicPreferenceEntities");
    }

    /**
     * Deletes every row from every table while keeping the schema. The database version and
     * structure survive, so no migration or recreation follows.
     */
    @Override
    public final void clearAllTables() {
        // Clearing runs blocking SQL, so assertNotMainThread throws on the main thread unless the
        // builder allowed main-thread queries.
        super.assertNotMainThread();
        // The writable handle is taken once and used both inside the transaction and for the
        // checkpoint and VACUUM afterwards.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starting the transaction through RoomDatabase, not on _db directly, lets Room's
            // transaction bookkeeping, including invalidation tracking, see the deletes.
            super.beginTransaction();
            // Each table is emptied with DELETE rather than dropped, so later inserts still find
            // the table. The order follows the tracker list.
            _db.execSQL("DELETE FROM `DeviceEntities`");
            _db.execSQL("DELETE FROM `SettingsDebugEntities`");
            _db.execSQL("DELETE FROM `BookmarkTimeEntities`");
            _db.execSQL("DELETE FROM `BookmarkLocationEntities`");
            _db.execSQL("DELETE FROM `BookmarkSettingsEntities`");
            _db.execSQL("DELETE FROM `SearchHistoryEntities`");
            _db.execSQL("DELETE FROM `UserEntities`");
            _db.execSQL("DELETE FROM `UserAdultPreferenceEntities`");
            _db.execSQL("DELETE FROM `UserBalanceEntities`");
            _db.execSQL("DELETE FROM `MainNavigationEntities`");
            _db.execSQL("DELETE FROM `ExcludedGenresVisibilityEntities`");
            _db.execSQL("DELETE FROM `TagDetailPreferenceEntities`");
            _db.execSQL("DELETE FROM `ExploreDetailPreferenceEntities`");
            _db.execSQL("DELETE FROM `FreePreferenceEntities`");
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back every delete made so far. The tables are therefore never left half
            // cleared.
            _db.execSQL("DELETE FROM `HomeCurationsLastViewedComicEntities`");
            _db.execSQL("DELETE FROM `ExplorePreferenceEntities`");
            _db.execSQL("DELETE FROM `SeriesPreferenceEntities`");
            _db.execSQL("DELETE FROM `RankingPreferenceEntities`");
            _db.execSQL("DELETE FROM `LibraryPreferenceEntities`");
            _db.execSQL("DELETE FROM `RecentsPreferenceEntities`");
            _db.execSQL("DELETE FROM `RecentsChangedEntities`");
            _db.execSQL("DELETE FROM `RecentsSearchEntities`");
            _db.execSQL("DELETE FROM `SubscriptionsPreferenceEntities`");
            _db.execSQL("DELETE FROM `SubscriptionsChangedEntities`");
            _db.execSQL("DELETE FROM `SubscriptionsSearchEntities`");
            _db.execSQL("DELETE FROM `CollectionsPreferenceEntities`");
            _db.execSQL("DELETE FROM `CollectionsChangedEntities`");
            _db.execSQL("DELETE FROM `CollectionsSearchEntities`");
            _db.execSQL("DELETE FROM `RecentBooksPreferenceEntities`");
            _db.execSQL("DELETE FROM `RecentBooksComicPreferenceEntities`");
            _db.execSQL("DELETE FROM `ZaldaRoPreferenceEntities`");
            _db.execSQL("DELETE FROM `ZaldaRoComicPreferenceEntities`");
            // Success is marked only after all 32 deletes have run, so the endTransaction in the
            // finally block commits them together.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction must come before the checkpoint and VACUUM, because SQLite refuses
            // VACUUM inside an open transaction.
            super.endTransaction();
            // A full write-ahead-log checkpoint copies committed pages back into the main database
            // file. The cursor is closed at once because only the side effect is wanted. This step
            // runs even when the deletes failed and were rolled back.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // A transaction can still be open here when clearAllTables was called from inside an
            // outer transaction on this connection. In that case VACUUM is skipped and only the
            // checkpoint has run.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the database file so that space freed by the deletes is given
                // back rather than kept as free pages.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room compares this map with the converters supplied to the builder. All 32 data access
     * object interfaces map to an empty list, so none of them requires a type converter.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on every call, so a caller that changes the result does not affect
        // later calls.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DeviceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SettingsDebugCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarkTimeCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarkLocationCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarkSettingsCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchHistoryCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserAdultPreferenceDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserBalanceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MainNavigationCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ExcludedGenresVisibilityCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TagDetailCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ExploreDetailCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FreeCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HomeCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ExploreCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SeriesCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RankingCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LibraryCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentsPreferenceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentsChangedCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentsSearchCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubscriptionsPreferenceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubscriptionsChangedCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubscriptionsSearchCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionsPreferenceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionsChangedCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollectionsSearchCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentBooksCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentBooksComicPreferenceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ZaldaRoCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        // The last entry closes the set of 32 interfaces. Any new data access object getter needs
        // its own entry here as well.
        _typeConvertersMap.put(ZaldaRoComicPreferenceCacheDataAccessObject.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration here uses a spec class, so the builder never has to supply one.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set is freshly created and left empty, so a caller may add to it without touching
        // later results.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * The specs map passed in is not read, because no auto-migrations exist for it to configure.
     */
    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList with no arguments gives an empty fixed-size list, so adding to the result
        // throws UnsupportedOperationException.
        return Arrays.asList();
    }

    /**
     * Returns the single device data access object, creating it on first call with double-checked
     * locking.
     */
    @Override
    public final DeviceCacheDataAccessObject getDeviceCacheDataAccessObject() {
        // Fast path without locking: once the volatile field is set, every later call returns it
        // directly.
        if (_deviceCacheDataAccessObject != null) {
            return _deviceCacheDataAccessObject;
        } else {
            // Locks on the database instance, the same monitor every getter here uses, so
            // first-time creation of different data access objects is serialized too.
            synchronized(this) {
                // The field is checked again under the lock because another thread may have
                // created the object between the unlocked check and entering the monitor. Without
                // this check, two instances could be built and callers could end up holding
                // different ones.
                if(_deviceCacheDataAccessObject == null) {
                    // The object is built with this database, so its queries run through this
                    // instance and its open helper.
                    _deviceCacheDataAccessObject = new DeviceCacheDataAccessObject_Impl(this);
                }
                // The return happens inside the lock, so the value returned is the one this block
                // either saw or just stored.
                return _deviceCacheDataAccessObject;
            }
        }
    }

    /**
     * Uses the same double-checked creation as the device getter, so at most one settings debug
     * object is created per database object.
     */
    @Override
    public final SettingsDebugCacheDataAccessObject getSettingsDebugCacheDataAccessObject() {
        if (_settingsDebugCacheDataAccessObject != null) {
            return _settingsDebugCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_settingsDebugCacheDataAccessObject == null) {
                    _settingsDebugCacheDataAccessObject = new SettingsDebugCacheDataAccessObject_Impl(this);
                }
                return _settingsDebugCacheDataAccessObject;
            }
        }
    }

    /**
     * Bookmark time access follows the same pattern, and two threads calling this at once still
     * receive the same instance.
     */
    @Override
    public final BookmarkTimeCacheDataAccessObject getBookmarkTimeCacheDataAccessObject() {
        if (_bookmarkTimeCacheDataAccessObject != null) {
            return _bookmarkTimeCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_bookmarkTimeCacheDataAccessObject == null) {
                    _bookmarkTimeCacheDataAccessObject = new BookmarkTimeCacheDataAccessObject_Impl(this);
                }
                return _bookmarkTimeCacheDataAccessObject;
            }
        }
    }

    @Override
    public final BookmarkLocationCacheDataAccessObject getBookmarkLocationCacheDataAccessObject() {
        if (_bookmarkLocationCacheDataAccessObject != null) {
            return _bookmarkLocationCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_bookmarkLocationCacheDataAccessObject == null) {
                    _bookmarkLocationCacheDataAccessObject = new BookmarkLocationCacheDataAccessObject_Impl(this);
                }
                return _bookmarkLocationCacheDataAccessObject;
            }
        }
    }

    /**
     * The first call pays for taking the lock, while later calls only perform a volatile read.
     */
    @Override
    public final BookmarkSettingsCacheDataAccessObject getBookmarkSettingsCacheDataAccessObject() {
        if (_bookmarkSettingsCacheDataAccessObject != null) {
            return _bookmarkSettingsCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_bookmarkSettingsCacheDataAccessObject == null) {
                    _bookmarkSettingsCacheDataAccessObject = new BookmarkSettingsCacheDataAccessObject_Impl(this);
                }
                return _bookmarkSettingsCacheDataAccessObject;
            }
        }
    }

    /**
     * The search history object is created lazily, so it does not exist until something asks for
     * it.
     */
    @Override
    public final SearchHistoryCacheDataAccessObject getSearchHistoryCacheDataAccessObject() {
        if (_searchHistoryCacheDataAccessObject != null) {
            return _searchHistoryCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_searchHistoryCacheDataAccessObject == null) {
                    _searchHistoryCacheDataAccessObject = new SearchHistoryCacheDataAccessObject_Impl(this);
                }
                return _searchHistoryCacheDataAccessObject;
            }
        }
    }

    /**
     * Same lazy, lock-guarded creation, and the user object is shared by all callers of this
     * database.
     */
    @Override
    public final UserCacheDataAccessObject getUserCacheDataAccessObject() {
        if (_userCacheDataAccessObject != null) {
            return _userCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_userCacheDataAccessObject == null) {
                    _userCacheDataAccessObject = new UserCacheDataAccessObject_Impl(this);
                }
                return _userCacheDataAccessObject;
            }
        }
    }

    @Override
    public final UserAdultPreferenceDataAccessObject getUserAdultPreferenceDataAccessObject() {
        if (_userAdultPreferenceDataAccessObject != null) {
            return _userAdultPreferenceDataAccessObject;
        } else {
            synchronized(this) {
                if(_userAdultPreferenceDataAccessObject == null) {
                    _userAdultPreferenceDataAccessObject = new UserAdultPreferenceDataAccessObject_Impl(this);
                }
                return _userAdultPreferenceDataAccessObject;
            }
        }
    }

    /**
     * The lock is held only while creating, never across the object's later queries.
     */
    @Override
    public final UserBalanceCacheDataAccessObject getUserBalanceCacheDataAccessObject() {
        if (_userBalanceCacheDataAccessObject != null) {
            return _userBalanceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_userBalanceCacheDataAccessObject == null) {
                    _userBalanceCacheDataAccessObject = new UserBalanceCacheDataAccessObject_Impl(this);
                }
                return _userBalanceCacheDataAccessObject;
            }
        }
    }

    @Override
    public final MainNavigationCacheDataAccessObject getMainNavigationCacheDataAccessObject() {
        if (_mainNavigationCacheDataAccessObject != null) {
            return _mainNavigationCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_mainNavigationCacheDataAccessObject == null) {
                    _mainNavigationCacheDataAccessObject = new MainNavigationCacheDataAccessObject_Impl(this);
                }
                return _mainNavigationCacheDataAccessObject;
            }
        }
    }

    /**
     * Follows the same double-checked pattern, so a concurrent first call to another getter waits
     * on the same monitor.
     */
    @Override
    public final ExcludedGenresVisibilityCacheDataAccessObject getExcludedGenresVisibilityCacheDataAccessObject() {
        if (_excludedGenresVisibilityCacheDataAccessObject != null) {
            return _excludedGenresVisibilityCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_excludedGenresVisibilityCacheDataAccessObject == null) {
                    _excludedGenresVisibilityCacheDataAccessObject = new ExcludedGenresVisibilityCacheDataAccessObject_Impl(this);
                }
                return _excludedGenresVisibilityCacheDataAccessObject;
            }
        }
    }

    @Override
    public final TagDetailCacheDataAccessObject getTagDetailCacheDataAccessObject() {
        if (_tagDetailCacheDataAccessObject != null) {
            return _tagDetailCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_tagDetailCacheDataAccessObject == null) {
                    _tagDetailCacheDataAccessObject = new TagDetailCacheDataAccessObject_Impl(this);
                }
                return _tagDetailCacheDataAccessObject;
            }
        }
    }

    @Override
    public final ExploreDetailCacheDataAccessObject getExploreDetailCacheDataAccessObject() {
        if (_exploreDetailCacheDataAccessObject != null) {
            return _exploreDetailCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_exploreDetailCacheDataAccessObject == null) {
                    _exploreDetailCacheDataAccessObject = new ExploreDetailCacheDataAccessObject_Impl(this);
                }
                return _exploreDetailCacheDataAccessObject;
            }
        }
    }

    @Override
    public final FreeCacheDataAccessObject getFreeCacheDataAccessObject() {
        if (_freeCacheDataAccessObject != null) {
            return _freeCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_freeCacheDataAccessObject == null) {
                    _freeCacheDataAccessObject = new FreeCacheDataAccessObject_Impl(this);
                }
                return _freeCacheDataAccessObject;
            }
        }
    }

    /**
     * The home cache object is built on demand and then reused for the life of this database
     * object.
     */
    @Override
    public final HomeCacheDataAccessObject getHomeCacheDataAccessObject() {
        if (_homeCacheDataAccessObject != null) {
            return _homeCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_homeCacheDataAccessObject == null) {
                    _homeCacheDataAccessObject = new HomeCacheDataAccessObject_Impl(this);
                }
                return _homeCacheDataAccessObject;
            }
        }
    }

    @Override
    public final ExploreCacheDataAccessObject getExploreCacheDataAccessObject() {
        if (_exploreCacheDataAccessObject != null) {
            return _exploreCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_exploreCacheDataAccessObject == null) {
                    _exploreCacheDataAccessObject = new ExploreCacheDataAccessObject_Impl(this);
                }
                return _exploreCacheDataAccessObject;
            }
        }
    }

    @Override
    public final SeriesCacheDataAccessObject getSeriesCacheDataAccessObject() {
        if (_seriesCacheDataAccessObject != null) {
            return _seriesCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_seriesCacheDataAccessObject == null) {
                    _seriesCacheDataAccessObject = new SeriesCacheDataAccessObject_Impl(this);
                }
                return _seriesCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RankingCacheDataAccessObject getRankingCacheDataAccessObject() {
        if (_rankingCacheDataAccessObject != null) {
            return _rankingCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_rankingCacheDataAccessObject == null) {
                    _rankingCacheDataAccessObject = new RankingCacheDataAccessObject_Impl(this);
                }
                return _rankingCacheDataAccessObject;
            }
        }
    }

    /**
     * Same pattern: the inner null check is what keeps a race from producing two library objects.
     */
    @Override
    public final LibraryCacheDataAccessObject getLibraryCacheDataAccessObject() {
        if (_libraryCacheDataAccessObject != null) {
            return _libraryCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_libraryCacheDataAccessObject == null) {
                    _libraryCacheDataAccessObject = new LibraryCacheDataAccessObject_Impl(this);
                }
                return _libraryCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RecentsPreferenceCacheDataAccessObject getRecentsPreferenceCacheDataAccessObject() {
        if (_recentsPreferenceCacheDataAccessObject != null) {
            return _recentsPreferenceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_recentsPreferenceCacheDataAccessObject == null) {
                    _recentsPreferenceCacheDataAccessObject = new RecentsPreferenceCacheDataAccessObject_Impl(this);
                }
                return _recentsPreferenceCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RecentsChangedCacheDataAccessObject getRecentsChangedCacheDataAccessObject() {
        if (_recentsChangedCacheDataAccessObject != null) {
            return _recentsChangedCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_recentsChangedCacheDataAccessObject == null) {
                    _recentsChangedCacheDataAccessObject = new RecentsChangedCacheDataAccessObject_Impl(this);
                }
                return _recentsChangedCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RecentsSearchCacheDataAccessObject getRecentsSearchCacheDataAccessObject() {
        if (_recentsSearchCacheDataAccessObject != null) {
            return _recentsSearchCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_recentsSearchCacheDataAccessObject == null) {
                    _recentsSearchCacheDataAccessObject = new RecentsSearchCacheDataAccessObject_Impl(this);
                }
                return _recentsSearchCacheDataAccessObject;
            }
        }
    }

    /**
     * The subscriptions preference object is created once and held in its volatile field
     * thereafter.
     */
    @Override
    public final SubscriptionsPreferenceCacheDataAccessObject getSubscriptionsPreferenceCacheDataAccessObject() {
        if (_subscriptionsPreferenceCacheDataAccessObject != null) {
            return _subscriptionsPreferenceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_subscriptionsPreferenceCacheDataAccessObject == null) {
                    _subscriptionsPreferenceCacheDataAccessObject = new SubscriptionsPreferenceCacheDataAccessObject_Impl(this);
                }
                return _subscriptionsPreferenceCacheDataAccessObject;
            }
        }
    }

    @Override
    public final SubscriptionsChangedCacheDataAccessObject getSubscriptionsChangedCacheDataAccessObject() {
        if (_subscriptionsChangedCacheDataAccessObject != null) {
            return _subscriptionsChangedCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_subscriptionsChangedCacheDataAccessObject == null) {
                    _subscriptionsChangedCacheDataAccessObject = new SubscriptionsChangedCacheDataAccessObject_Impl(this);
                }
                return _subscriptionsChangedCacheDataAccessObject;
            }
        }
    }

    @Override
    public final SubscriptionsSearchCacheDataAccessObject getSubscriptionsSearchCacheDataAccessObject() {
        if (_subscriptionsSearchCacheDataAccessObject != null) {
            return _subscriptionsSearchCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_subscriptionsSearchCacheDataAccessObject == null) {
                    _subscriptionsSearchCacheDataAccessObject = new SubscriptionsSearchCacheDataAccessObject_Impl(this);
                }
                return _subscriptionsSearchCacheDataAccessObject;
            }
        }
    }

    @Override
    public final CollectionsPreferenceCacheDataAccessObject getCollectionsPreferenceCacheDataAccessObject() {
        if (_collectionsPreferenceCacheDataAccessObject != null) {
            return _collectionsPreferenceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_collectionsPreferenceCacheDataAccessObject == null) {
                    _collectionsPreferenceCacheDataAccessObject = new CollectionsPreferenceCacheDataAccessObject_Impl(this);
                }
                return _collectionsPreferenceCacheDataAccessObject;
            }
        }
    }

    /**
     * Same lazy creation, and the returned object is always the one stored in the field.
     */
    @Override
    public final CollectionsChangedCacheDataAccessObject getCollectionsChangedCacheDataAccessObject() {
        if (_collectionsChangedCacheDataAccessObject != null) {
            return _collectionsChangedCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_collectionsChangedCacheDataAccessObject == null) {
                    _collectionsChangedCacheDataAccessObject = new CollectionsChangedCacheDataAccessObject_Impl(this);
                }
                return _collectionsChangedCacheDataAccessObject;
            }
        }
    }

    @Override
    public final CollectionsSearchCacheDataAccessObject getCollectionsSearchCacheDataAccessObject() {
        if (_collectionsSearchCacheDataAccessObject != null) {
            return _collectionsSearchCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_collectionsSearchCacheDataAccessObject == null) {
                    _collectionsSearchCacheDataAccessObject = new CollectionsSearchCacheDataAccessObject_Impl(this);
                }
                return _collectionsSearchCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RecentBooksCacheDataAccessObject getRecentBooksCacheDataAccessObject() {
        if (_recentBooksCacheDataAccessObject != null) {
            return _recentBooksCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_recentBooksCacheDataAccessObject == null) {
                    _recentBooksCacheDataAccessObject = new RecentBooksCacheDataAccessObject_Impl(this);
                }
                return _recentBooksCacheDataAccessObject;
            }
        }
    }

    @Override
    public final RecentBooksComicPreferenceCacheDataAccessObject getRecentBooksComicPreferenceCacheDataAccessObject() {
        if (_recentBooksComicPreferenceCacheDataAccessObject != null) {
            return _recentBooksComicPreferenceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_recentBooksComicPreferenceCacheDataAccessObject == null) {
                    _recentBooksComicPreferenceCacheDataAccessObject = new RecentBooksComicPreferenceCacheDataAccessObject_Impl(this);
                }
                return _recentBooksComicPreferenceCacheDataAccessObject;
            }
        }
    }

    /**
     * Same double-checked creation for the ZaldaRo cache object, which is bound to this database.
     */
    @Override
    public final ZaldaRoCacheDataAccessObject getZaldaRoCacheDataAccessObject() {
        if (_zaldaRoCacheDataAccessObject != null) {
            return _zaldaRoCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_zaldaRoCacheDataAccessObject == null) {
                    _zaldaRoCacheDataAccessObject = new ZaldaRoCacheDataAccessObject_Impl(this);
                }
                return _zaldaRoCacheDataAccessObject;
            }
        }
    }

    /**
     * The last getter uses the same pattern. As with every other getter, it needs a matching
     * field, tracker table, delete statement and converter entry above.
     */
    @Override
    public final ZaldaRoComicPreferenceCacheDataAccessObject getZaldaRoComicPreferenceCacheDataAccessObject() {
        if (_zaldaRoComicPreferenceCacheDataAccessObject != null) {
            return _zaldaRoComicPreferenceCacheDataAccessObject;
        } else {
            synchronized(this) {
                if(_zaldaRoComicPreferenceCacheDataAccessObject == null) {
                    _zaldaRoComicPreferenceCacheDataAccessObject = new ZaldaRoComicPreferenceCacheDataAccessObject_Impl(this);
                }
                return _zaldaRoComicPreferenceCacheDataAccessObject;
            }
        }
    }
}
