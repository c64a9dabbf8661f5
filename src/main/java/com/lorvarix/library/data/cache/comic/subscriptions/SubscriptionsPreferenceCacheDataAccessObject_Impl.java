/*
 * Stores and reads one subscriptions preference record (id, filter, order) in the
 * SubscriptionsPreferenceEntities table through Room. The three operations, insert,
 * getSubscriptionsPreference and deleteAll, share no per-call state. Each wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute with the caller's Continuation, which resumes
 * the coroutine with the Callable's result. The insert and delete SQL objects are built once in
 * the constructor and reused on every call. The two writes also pass true to execute and open
 * their own transaction, while the read runs without one and can be cancelled.
 */
package com.lorvarix.library.data.cache.comic.subscriptions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class SubscriptionsPreferenceCacheDataAccessObject_Impl
implements SubscriptionsPreferenceCacheDataAccessObject {
    /**
     * Database that every statement and query runs against; its beginTransaction,
     * setTransactionSuccessful and endTransaction calls bracket both writes.
     */
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means inserting an id that already exists overwrites that row instead of
     * failing, so inserting (1, "a", "b") and then (1, "c", null) leaves a single row holding "c"
     * and NULL.
     */
    private final EntityInsertionAdapter<SubscriptionsPreferenceEntity> __insertionAdapterOfSubscriptionsPreferenceEntity;
    /**
     * Reuses one compiled delete statement across calls; each acquire must be matched by a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SubscriptionsPreferenceCacheDataAccessObject_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSubscriptionsPreferenceEntity = new EntityInsertionAdapter<SubscriptionsPreferenceEntity>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubscriptionsPreferenceEntity subscriptionsPreferenceEntity) {
                // Placeholders are 1-based and follow the column list in createQuery: id, then
                // filter, then order.
                supportSQLiteStatement.bindLong(1, (long)subscriptionsPreferenceEntity.getId());
                // A null filter or order is stored as SQL NULL through bindNull, so bindString
                // only ever gets a non-null value.
                if (subscriptionsPreferenceEntity.getFilter() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, subscriptionsPreferenceEntity.getFilter());
                }
                if (subscriptionsPreferenceEntity.getOrder() == null) {
                    supportSQLiteStatement.bindNull(3);
                    // The early return keeps the bindString below from running for a null order.
                    return;
                }
                supportSQLiteStatement.bindString(3, subscriptionsPreferenceEntity.getOrder());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SubscriptionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }
        };
        // The delete has no WHERE clause, so it removes every row in the table, not only id 1.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase){

            @Override
            public String createQuery() {
                return "DELETE FROM SubscriptionsPreferenceEntities";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        // Passing true runs the delete in Room's transaction context, and the coroutine resumes
        // with Unit.
        return CoroutinesRoom.execute(this.__db, true, (Callable)new Callable<Unit>(){

            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released in the
                // finally block after it closes, so it goes back for reuse even when the delete
                // throws.
                SupportSQLiteStatement supportSQLiteStatement = SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.acquire();
                SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    // Without this call, endTransaction rolls the delete back instead of
                    // committing it.
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                }
                finally {
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.endTransaction();
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__preparedStmtOfDelete.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object getSubscriptionsPreference(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire((String)"SELECT * FROM SubscriptionsPreferenceEntities WHERE preference_id = ?", (int)1);
        // Only the row with preference_id 1 is read.
        roomSQLiteQuery.bindLong(1, 1L);
        // Passed to execute so that the running query can be cancelled along with the coroutine.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs without a transaction; the coroutine resumes with the entity
        // or with null.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, (Callable)new Callable<SubscriptionsPreferenceEntity>(){

            public SubscriptionsPreferenceEntity call() throws Exception {
                SubscriptionsPreferenceEntity subscriptionsPreferenceEntity = null;
                Cursor cursor = DBUtil.query(SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db, roomSQLiteQuery, false, null);
                try {
                    // Each index lookup throws if the result lacks that column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preference_id");
                    int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preference_filter");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preference_order");
                    // Only the first row is mapped; an empty table, or one with no id 1, leaves
                    // the result null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // The isNull checks turn SQL NULL into Java null, mirroring how bind
                        // stores a null filter or order.
                        String filter = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                        String order = cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
                        subscriptionsPreferenceEntity = new SubscriptionsPreferenceEntity(id, filter, order);
                    }
                }
                finally {
                    // The cursor is closed and the query released even if mapping throws; the
                    // released query must not be bound or run again.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return subscriptionsPreferenceEntity;
            }
        }, continuation);
    }

    @Override
    public Object insert(SubscriptionsPreferenceEntity subscriptionsPreferenceEntity, Continuation continuation) {
        // true runs the insert in Room's transaction context; the coroutine resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, (Callable)new Callable<Unit>(){

            public Unit call() throws Exception {
                SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, endTransaction
                    // rolls back and the exception reaches the caller.
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__insertionAdapterOfSubscriptionsPreferenceEntity.insert(subscriptionsPreferenceEntity);
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    SubscriptionsPreferenceCacheDataAccessObject_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

}
