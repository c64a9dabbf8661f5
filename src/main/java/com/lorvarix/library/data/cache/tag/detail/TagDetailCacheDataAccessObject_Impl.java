/*
 * Room DAO that stores a tag-detail preference in `TagDetailPreferenceEntities`. Inserting uses
 * `INSERT OR REPLACE`, reading looks up a single row by id, and deleting empties the whole table.
 * All three methods run through `CoroutinesRoom.execute` as suspend calls: they take a
 * `Continuation` and return `Object`. The two writes run inside explicit transactions.
 */
package com.lorvarix.library.data.cache.tag.detail;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TagDetailCacheDataAccessObject_Impl implements TagDetailCacheDataAccessObject {
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert statement so it can be reused across calls. `bind` must fill the
     * placeholders in the same order as the column list in `createQuery`.
     */
    private final EntityInsertionAdapter<TagDetailPreferenceEntity> __insertionAdapterOfTagDetailPreferenceEntity;
    /**
     * A single compiled `DELETE` is shared. Each call must `acquire` it and later `release` it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public TagDetailCacheDataAccessObject_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagDetailPreferenceEntity = new EntityInsertionAdapter<TagDetailPreferenceEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TagDetailPreferenceEntity value) {
                // Indexes 1 to 3 follow the column order id, filter, order, because SQLite bind
                // indexes start at 1.
                statement.bindLong(1, (long) value.getId());
                // `bindString` does not accept null, so a missing filter or order is bound as an
                // explicit SQL NULL.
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
                // `OR REPLACE` resolves a constraint conflict by removing the conflicting row and
                // inserting the new one. Saving again therefore overwrites the row instead of
                // throwing.
                return "INSERT OR REPLACE INTO `TagDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TagDetailPreferenceEntities";
            }
        };
    }

    @Override
    public Object insertPreference(TagDetailPreferenceEntity entity, Continuation continuation) {
        // The `true` flag asks Room to run this callable as a write transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // `endTransaction` in `finally` rolls back when `setTransactionSuccessful` was not
                // reached, for example when the insert throws.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTagDetailPreferenceEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPreference(Continuation continuation) {
        // The query is acquired from Room's pool with one argument slot. It must be released
        // exactly once, which the callable's `finally` does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TagDetailPreferenceEntities WHERE preference_id = ?", 1);
        // the stored preference always uses id 1
        _statement.bindLong(1, (long) 1);
        // `false` means no transaction for this read. The cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<TagDetailPreferenceEntity>() {
            @Override
            public TagDetailPreferenceEntity call() throws Exception {
                TagDetailPreferenceEntity _result = null;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // If the table lacks any expected column, these calls throw immediately
                    // instead of reading the wrong index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
                    int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_filter");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
                    // With an empty table or no row matching the id, `_result` stays null and the
                    // caller receives null.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpFilter = null;
                        // Null columns map to null strings instead of being passed to `getString`.
                        if (!_cursor.isNull(_cursorIndexOfFilter)) {
                            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
                        }
                        String _tmpOrder = null;
                        if (!_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
                        }
                        _result = new TagDetailPreferenceEntity(_tmpId, _tmpFilter, _tmpOrder);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to the pool even when mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePreference(Continuation continuation) {
        // The delete has no `WHERE` clause, so it removes every row, not only the one
        // `getPreference` reads.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                __db.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting from an empty table still
                    // succeeds.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }
}
