/*
 * Stores and looks up comic preference rows keyed by authority in the
 * ZaldaRoComicPreferenceEntities table through Room. Each method takes a Kotlin Continuation and
 * hands its work to CoroutinesRoom.execute. The constructor builds one insertion adapter and one
 * shared delete statement, and both are reused across calls. The lookup binds its argument before
 * the query runs and maps the first matching row to an entity, or to null.
 */
package com.lorvarix.library.data.cache.series.recent.comic;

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


import com.lorvarix.library.data.cache.series.recent.comic.model.ZaldaRoComicPreferenceEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

/**
 * Room-backed access to the ZaldaRoComicPreferenceEntities table. Writes run inside their own
 * transaction, and reads return at most one entity.
 */
public final class ZaldaRoComicPreferenceCacheDataAccessObject_Impl implements ZaldaRoComicPreferenceCacheDataAccessObject {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ZaldaRoComicPreferenceEntity> __insertionAdapterOfZaldaRoComicPreferenceEntity;

    /**
     * Reusable compiled DELETE; every acquire() must be paired with a release() so the statement
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public ZaldaRoComicPreferenceCacheDataAccessObject_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfZaldaRoComicPreferenceEntity = new EntityInsertionAdapter<ZaldaRoComicPreferenceEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint of the table is
                // removed and the new one is written in its place.
                return "INSERT OR REPLACE INTO `ZaldaRoComicPreferenceEntities` (`preference_authority`,`preference_order`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZaldaRoComicPreferenceEntity value) {
                // Placeholders are 1-based: authority binds to 1 and order to 2, matching the
                // column list; a null field is stored as SQL NULL.
                if (value.getAuthority() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAuthority());
                }
                if (value.getOrder() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getOrder());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                return "DELETE FROM ZaldaRoComicPreferenceEntities";
            }
        };
    }

    @Override
    public Object insertZaldaRoComicPreference(
            final ZaldaRoComicPreferenceEntity entity,
            Continuation continuation) {
        // The true argument tells Room the callable runs in a transaction, so it is dispatched on
        // Room's transaction executor; the continuation resumes with Unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                        @Override
                        public Unit call() throws Exception {
                            __db.beginTransaction();
                            try {
                                __insertionAdapterOfZaldaRoComicPreferenceEntity.insert(entity);
                                __db.setTransactionSuccessful();
                                return Unit.INSTANCE;
                            } finally {
                                // If insert throws, setTransactionSuccessful is skipped and
                                // endTransaction rolls the insert back.
                                __db.endTransaction();
                            }
                        }
                    }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                        @Override
                        public Unit call() throws Exception {
                            // The statement is acquired before the transaction begins and released
                            // in the finally block only after it ends, even if the delete fails.
                            final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                            __db.beginTransaction();
                            try {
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

    @Override
    public Object getByAuthority(String authority,
            Continuation continuation) {
        final String _sql = "SELECT * FROM ZaldaRoComicPreferenceEntities WHERE preference_authority = ?";
        // Borrows a pooled query with room for one bound argument; it is released in the finally
        // block once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null authority binds NULL, and because "= NULL" is never true in SQL, such a lookup
        // matches no row and yields null.
        if (authority == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, authority);
        }
        // Cancelling the calling coroutine can abort the running query through this signal.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZaldaRoComicPreferenceEntity>() {
                        @Override
                        public ZaldaRoComicPreferenceEntity call() throws Exception {
                            // The false argument asks DBUtil not to copy the cursor, so rows are
                            // read straight from the cursor it returns.
                            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                            try {
                                // Throws IllegalArgumentException if either column is missing from
                                // the result.
                                final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_authority");
                                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
                                final ZaldaRoComicPreferenceEntity _result;
                                // Only the first row is mapped; an empty result gives null, and
                                // any further rows with the same authority are ignored.
                                if(_cursor.moveToFirst()) {
                                    final String _tmpAuthority;
                                    if (_cursor.isNull(_cursorIndexOfAuthority)) {
                                        _tmpAuthority = null;
                                    } else {
                                        _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                                    }
                                    final String _tmpOrder;
                                    if (_cursor.isNull(_cursorIndexOfOrder)) {
                                        _tmpOrder = null;
                                    } else {
                                        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
                                    }
                                    _result = new ZaldaRoComicPreferenceEntity(_tmpAuthority,_tmpOrder);
                                } else {
                                    _result = null;
                                }
                                return _result;
                            } finally {
                                // Both the cursor and the query are freed here, whether mapping
                                // succeeds or throws.
                                _cursor.close();
                                _statement.release();
                            }
                        }
                    }, continuation);
    }
}
