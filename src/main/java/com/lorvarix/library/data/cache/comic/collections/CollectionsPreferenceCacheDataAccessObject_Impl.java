/*
 * Stores and reads collections preference rows (id, filter, order) in the
 * CollectionsPreferenceEntities table through Room, with each method taking a Continuation so it
 * can be called as a suspend function. Inserts replace any row with the same preference_id, delete
 * clears the whole table, and getPreference reads only the row whose id is 1, giving null when
 * that row is absent. Each method passes a Callable to CoroutinesRoom.execute. The two writes run
 * inside an explicit transaction, while the read carries a cancellation signal and frees its
 * cursor and query in finally. All three share the RoomDatabase in __db, and the two statement
 * holders are built once in the constructor.
 */
package com.lorvarix.library.data.cache.comic.collections;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class CollectionsPreferenceCacheDataAccessObject_Impl implements CollectionsPreferenceCacheDataAccessObject {
    private final RoomDatabase __db;
    /**
     * Binds an entity to the three-placeholder INSERT OR REPLACE and is reused by every insert
     * call.
     */
    private final EntityInsertionAdapter<CollectionsPreferenceEntity> __insertionAdapterOfCollectionsPreferenceEntity;
    /**
     * Holds the table-wide DELETE statement; each acquire must be matched by a release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CollectionsPreferenceCacheDataAccessObject_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCollectionsPreferenceEntity = new EntityInsertionAdapter<CollectionsPreferenceEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CollectionsPreferenceEntity value) {
                // Placeholder indexes follow the column list in createQuery: 1 is id, 2 is filter,
                // 3 is order. Changing the order on one side alone stores values in the wrong
                // columns.
                statement.bindLong(1, value.getId());
                // A null filter or order is bound as SQL NULL through bindNull and is never passed
                // to bindString.
                if (value.getFilter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilter());
                }
                if (value.getOrder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getOrder());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a second insert with an existing preference_id overwrite that
                // row instead of failing. For example, inserting id 1 twice leaves one row holding
                // the second filter and order.
                return "INSERT OR REPLACE INTO `CollectionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CollectionsPreferenceEntities";
            }
        };
    }

    @Override
    public final Object insert(final CollectionsPreferenceEntity entity, Continuation continuation) {
        // The true flag runs the work as a transaction, and the Callable returns Unit, so the
        // Continuation resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Object>() {
            @Override
            public Object call() {
                CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__insertionAdapterOfCollectionsPreferenceEntity.insert(entity);
                    // If insert throws, this line is skipped and endTransaction in finally rolls
                    // the insert back; the insert is committed only when this line runs.
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Object>() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction opens and released in finally
                // after it ends, so it is returned even when the delete throws.
                SupportSQLiteStatement acquire = CollectionsPreferenceCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.acquire();
                CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    // There is no WHERE clause, so every row is removed, not only id 1.
                    acquire.executeUpdateDelete();
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__db.endTransaction();
                    CollectionsPreferenceCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getPreference(Continuation continuation) {
        // The bound id is fixed at 1, so rows saved under any other id are never read by this
        // method.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CollectionsPreferenceEntities WHERE preference_id = ?", 1);
        acquire.bindLong(1, 1);
        // The false flag runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<CollectionsPreferenceEntity>() {
            @Override
            public CollectionsPreferenceEntity call() {
                Cursor query = DBUtil.query(CollectionsPreferenceCacheDataAccessObject_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws here.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "preference_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "preference_filter");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preference_order");
                    CollectionsPreferenceEntity collectionsPreferenceEntity = null;
                    // On an empty result the entity stays null, and callers get null when no
                    // preference is saved. Only the first row is read.
                    if (query.moveToFirst()) {
                        collectionsPreferenceEntity = new CollectionsPreferenceEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                    }
                    return collectionsPreferenceEntity;
                } finally {
                    // The cursor is closed and the query released in finally, so both are freed
                    // even when reading a column throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
