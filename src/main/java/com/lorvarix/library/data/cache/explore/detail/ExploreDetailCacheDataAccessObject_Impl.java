/*
 * Keeps the explore detail preference, a filter string and an order string keyed by preference_id,
 * in the ExploreDetailPreferenceEntities Room table. insertPreference writes through an INSERT OR
 * REPLACE adapter, and deletePreference clears the table with one shared prepared DELETE.
 * getPreference reads back only the row with id 1 and returns null when that row is absent. Both
 * writes run inside explicit transactions through Room's coroutine executor, while the read runs
 * without a transaction but with a cancellation signal. Every method takes a Continuation and
 * delivers its result through it.
 */
package com.lorvarix.library.data.cache.explore.detail;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ExploreDetailCacheDataAccessObject_Impl implements ExploreDetailCacheDataAccessObject {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ExploreDetailPreferenceEntity> __insertionAdapterOfExploreDetailPreferenceEntity;
    /**
     * This is one compiled DELETE reused across calls. Every acquire must be paired with a release
     * so that later calls can get the statement again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public ExploreDetailCacheDataAccessObject_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binding order is 1 id, 2 filter, 3 order. A null filter or order is stored as SQL NULL,
        // and getPreference returns it as null.
        this.__insertionAdapterOfExploreDetailPreferenceEntity = new EntityInsertionAdapter<ExploreDetailPreferenceEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExploreDetailPreferenceEntity exploreDetailPreferenceEntity) {
                statement.bindLong(1, exploreDetailPreferenceEntity.getId());
                if (exploreDetailPreferenceEntity.getFilter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, exploreDetailPreferenceEntity.getFilter());
                }
                if (exploreDetailPreferenceEntity.getOrder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, exploreDetailPreferenceEntity.getOrder());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ExploreDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The query has no WHERE clause, so every preference row is removed, not only the
                // row with id 1.
                return "DELETE FROM ExploreDetailPreferenceEntities";
            }
        };
    }

    @Override
    public final Object deletePreference(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction begins. It is released in
                // finally after endTransaction, so it goes back for reuse even when the delete
                // throws.
                SupportSQLiteStatement acquire = ExploreDetailCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.acquire();
                ExploreDetailCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // If executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // back, leaving every row in place.
                    ExploreDetailCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExploreDetailCacheDataAccessObject_Impl.this.__db.endTransaction();
                    ExploreDetailCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getPreference(Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ExploreDetailPreferenceEntities WHERE preference_id = ?", 1);
        // The id is fixed at 1, so a preference inserted with any other id is stored but never
        // returned here. For example, inserting id 3 and then calling getPreference yields null
        // unless a row with id 1 exists.
        acquire.bindLong(1, 1);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ExploreDetailPreferenceEntity>() {
            @Override
            public ExploreDetailPreferenceEntity call() {
                Cursor query = DBUtil.query(ExploreDetailCacheDataAccessObject_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "preference_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "preference_filter");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "preference_order");
                    ExploreDetailPreferenceEntity exploreDetailPreferenceEntity = null;
                    // An empty table, or one without an id 1 row, skips this block and
                    // getPreference returns null. Only the first matching row is mapped.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String filter = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String order = null;
                        // The order column is nullable in the same way as the filter, so a NULL
                        // there yields a null order instead of an exception from getString.
                        if (!query.isNull(columnIndexOrThrow3)) {
                            order = query.getString(columnIndexOrThrow3);
                        }
                        exploreDetailPreferenceEntity = new ExploreDetailPreferenceEntity(i, filter, order);
                    }
                    return exploreDetailPreferenceEntity;
                } finally {
                    query.close();
                    // The query is released after the cursor is closed. Both steps sit in finally,
                    // so the pooled query is returned even when a column lookup throws.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertPreference(final ExploreDetailPreferenceEntity exploreDetailPreferenceEntity, Continuation continuation) {
        // The true argument marks transactional work. The explicit transaction makes the replace
        // commit as a whole, or roll back if the adapter throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ExploreDetailCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    ExploreDetailCacheDataAccessObject_Impl.this.__insertionAdapterOfExploreDetailPreferenceEntity.insert(exploreDetailPreferenceEntity);
                    ExploreDetailCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExploreDetailCacheDataAccessObject_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
