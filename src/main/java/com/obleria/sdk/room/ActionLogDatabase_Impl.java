/*
 * Room database implementation with one table, action_log. Room calls createOpenHelper to build
 * the SQLite helper around ActionLogOpenDelegate and createInvalidationTracker to watch
 * action_log; callers reach rows through a lazily created DAO, and clearAllTables empties the
 * table and compacts the file.
 */
package com.obleria.sdk.room;

import storage.ActionLogDao;
import storage.ActionLogOpenDelegate;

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

public final class ActionLogDatabase_Impl extends ActionLogDatabase {
    /**
     * Volatile so the unlocked read in getActionLogDao sees a DAO fully built by another thread.
     */
    public volatile ActionLogDao actionLogDao;

    /**
     * These static accessors let outside code read RoomDatabase's protected callback list and set
     * its database field; getCallbacks, readCallbacks and callbackList all return the same list.
     */
    public static List getCallbacks(ActionLogDatabase_Impl actionLogDatabase_Impl) {
        return actionLogDatabase_Impl.mCallbacks;
    }

    public static List readCallbacks(ActionLogDatabase_Impl actionLogDatabase_Impl) {
        return actionLogDatabase_Impl.mCallbacks;
    }

    public static void setDatabase(ActionLogDatabase_Impl actionLogDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        actionLogDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List callbackList(ActionLogDatabase_Impl actionLogDatabase_Impl) {
        return actionLogDatabase_Impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `action_log`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws; if setTransactionSuccessful was not reached, ending
            // the transaction rolls the delete back.
            super.endTransaction();
            // A full write-ahead-log checkpoint moves the deleted pages into the main file before
            // VACUUM; the returned cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller still
            // holds an outer one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables or views; only changes to action_log
        // notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "action_log");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new ActionLogOpenDelegate(this), "38577f6b1ff8373d26e20e5ae2d7118d", "61614120391778b8c180f517ec1d0849");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.callback(roomOpenHelper);
        builder.name(databaseConfiguration.name);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.obleria.sdk.room.ActionLogDatabase
    public final ActionLogDao getActionLogDao() {
        ActionLogDao actionLogDao;
        if (this.actionLogDao != null) {
            return this.actionLogDao;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads that both saw null still create only one
            // DAO per database.
            if (this.actionLogDao == null) {
                this.actionLogDao = new ActionLogDao(this);
            }
            actionLogDao = this.actionLogDao;
        }
        return actionLogDao;
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // No automatic migrations; the map argument is ignored.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ActionLogDao.class, Collections.emptyList());
        return hashMap;
    }
}
