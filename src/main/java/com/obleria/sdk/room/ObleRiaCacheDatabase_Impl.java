/*
 * Room database implementation with one table, nest_ads_cache, served through a NestAdsCacheDao.
 * Room builds the SQLite helper via createOpenHelper with NestAdsCacheOpenDelegate and watches
 * nest_ads_cache through createInvalidationTracker; getObleRiaCacheDao hands out one lazily
 * created DAO, and clearAllTables wipes the table and shrinks the file.
 */
package com.obleria.sdk.room;

import storage.NestAdsCacheDao;
import storage.NestAdsCacheOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObleRiaCacheDatabase_Impl extends ObleRiaCacheDatabase {
    /**
     * Volatile so a DAO published under the lock in getObleRiaCacheDao is seen fully built by the
     * unlocked fast path.
     */
    public volatile NestAdsCacheDao obleRiaCacheDao;

    /**
     * These helpers expose RoomDatabase's protected callback list and database field to outside
     * code; the three list getters return the very same list object.
     */
    public static List getCallbacks(ObleRiaCacheDatabase_Impl obleRiaCacheDatabase_Impl) {
        return obleRiaCacheDatabase_Impl.mCallbacks;
    }

    public static List readCallbacks(ObleRiaCacheDatabase_Impl obleRiaCacheDatabase_Impl) {
        return obleRiaCacheDatabase_Impl.mCallbacks;
    }

    public static void setDatabase(ObleRiaCacheDatabase_Impl obleRiaCacheDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        obleRiaCacheDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List callbackList(ObleRiaCacheDatabase_Impl obleRiaCacheDatabase_Impl) {
        return obleRiaCacheDatabase_Impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws if run on the main thread, since the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `nest_ads_cache`");
            // Skipped when the delete throws, in which case endTransaction in the finally block
            // rolls the delete back instead of committing it.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log fully so freed pages land in the main file before
            // compaction; the cursor is closed immediately.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it only runs once no outer transaction is
            // still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps: only writes to nest_ads_cache trigger invalidation
        // callbacks.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "nest_ads_cache");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new NestAdsCacheOpenDelegate(this), "f777da27bad16ff09426b1f300e20b69", "e591c23a19a3a636a4e8015af4d6b0d5");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.callback(roomOpenHelper);
        builder.name(databaseConfiguration.name);
        // The configuration's own factory builds the helper from the context, name and
        // RoomOpenHelper callback set above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.obleria.sdk.room.ObleRiaCacheDatabase
    public final NestAdsCacheDao getObleRiaCacheDao() {
        NestAdsCacheDao obleRiaCacheDao;
        if (this.obleRiaCacheDao != null) {
            return this.obleRiaCacheDao;
        }
        synchronized (this) {
            // Second null check under the lock keeps concurrent first callers from creating two
            // DAOs.
            if (this.obleRiaCacheDao == null) {
                this.obleRiaCacheDao = new NestAdsCacheDao(this);
            }
            obleRiaCacheDao = this.obleRiaCacheDao;
        }
        return obleRiaCacheDao;
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list for the DAO class records that it needs no type converters.
        hashMap.put(NestAdsCacheDao.class, Collections.emptyList());
        return hashMap;
    }
}
