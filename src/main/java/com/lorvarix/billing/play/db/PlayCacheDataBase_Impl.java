/*
 * Implements the Room database for the cached Play receipt table `CachePlayReceipt`.
 * createOpenHelper hands RoomOpenHelper a PlayCacheOpenHelperDelegate that holds this instance,
 * and the static accessors let that delegate reach protected base state: the callback list and
 * mDatabase. They also let it start the invalidation tracker. getCacheDao lazily builds one DAO
 * and shares it across threads. clearAllTables empties the receipt table, then checkpoints and
 * compacts the file.
 */
package com.lorvarix.billing.play.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.receipt.CacheDao;
import app.receipt.CachePlayReceiptDaoImpl;

import billing.play.db.PlayCacheOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayCacheDataBase_Impl extends PlayCacheDataBase {

    /**
     * Stays null until getCacheDao first runs. It is volatile so that the lock-free null check
     * there sees a fully constructed DAO published by another thread.
     */
    public volatile CachePlayReceiptDaoImpl receiptDaoHolder;

    // Accessors used by the open helper delegate to reach the protected database state.
    public static List getCallbacks1(PlayCacheDataBase_Impl impl) {
        // Returns the base class's own list reference rather than a copy, so anything done through
        // it affects the database's registered callbacks. Every variant below behaves the same
        // way.
        return impl.mCallbacks;
    }

    public static List getCallbacks2(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks3(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks4(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks5(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks6(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks7(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /** The Room callbacks under the names the open helper delegate reads them by. */
    public static List getCallbacks(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackItems(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackRefs(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackSet(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackQueue(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackHandlers(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackListeners(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackEntries(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    /** Lets the open helper delegate start the invalidation tracker, a protected step of Room's base class. */
    public static void initInvalidationTracker(PlayCacheDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static void setDatabase(PlayCacheDataBase_Impl impl, SupportSQLiteDatabase database) {
        // Writes the opened connection into the base class's protected mDatabase field, which code
        // outside a subclass could not otherwise set.
        impl.mDatabase = database;
    }

    public static List getCallbacks8(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks9(PlayCacheDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // delete and VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the delete in a transaction makes it commit as one unit. It also lets
            // Room's transaction handling notify the invalidation tracker when the transaction
            // ends.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `CachePlayReceipt`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ensures a failing delete is rolled back rather than left open. The
            // checkpoint and VACUUM still run in that case.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is
            // still open, such as when this is called from within runInTransaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so the tracker watches only
        // the single table named below.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        InvalidationTracker invalidationTracker = new InvalidationTracker(
                this, hashMap, hashMap2, "CachePlayReceipt");
        return invalidationTracker;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // On open, RoomOpenHelper compares the schema identity stored in the database with these
        // two hash strings. It relies on the delegate to create and validate tables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new PlayCacheOpenHelperDelegate(this), "59b011b2f7e1d62bbb8e75c422362dc3", "bc1eaaf2ffcb3a415b57d5a1146c06c7");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper create = databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
        return create;
    }

    @Override
    public final CacheDao getCacheDao() {
        CachePlayReceiptDaoImpl cachePlayReceiptDaoImpl;
        // This is double-checked locking. The fast path skips the lock once the DAO exists, and
        // the second check inside the lock stops two threads that both saw null from each building
        // one.
        if (this.receiptDaoHolder != null) {
            return this.receiptDaoHolder;
        } else {
            synchronized (this) {
                if (this.receiptDaoHolder == null) {
                    this.receiptDaoHolder = new CachePlayReceiptDaoImpl(this);
                }
                cachePlayReceiptDaoImpl = this.receiptDaoHolder;
            }
            return cachePlayReceiptDaoImpl;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO maps to an empty list because it needs no type converters, so Room's check of
        // required converters against those passed to the builder always passes.
        HashMap hashMap = new HashMap();
        List emptyList = Collections.emptyList();
        hashMap.put(CacheDao.class, emptyList);
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
