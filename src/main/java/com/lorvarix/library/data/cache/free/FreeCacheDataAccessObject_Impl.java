/*
 * Room-backed DAO for the single free preference row. Insert and delete hand their callables to
 * CoroutinesRoom, and these run the shared insertion adapter or DELETE statement. Reads build a
 * query per call that the read callable releases. Static accessors let those separate callable
 * classes reach the database and the prepared objects.
 */
package com.lorvarix.library.data.cache.free;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;


import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

import kotlin.coroutines.Continuation;

public final class FreeCacheDataAccessObject_Impl implements FreeCacheDataAccessObject {
    private final RoomDatabase __db;
    /**
     * The adapter is created once per DAO and reused by every insert.
     */
    private final EntityInsertionAdapter<FreePreferenceEntity> __insertionAdapterOfFreePreferenceEntity;
    /**
     * One shared DELETE statement is reused across calls through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FreeCacheDataAccessObject_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Both helpers receive this DAO and the same database, so they write to the database this
        // DAO reads.
        this.__insertionAdapterOfFreePreferenceEntity = new FreeCacheDataAccessObject_Impl$1(this, __db);
        this.__preparedStmtOfDelete = new FreeCacheDataAccessObject_Impl$2(this, __db);
    }

    // Accessors used by the callables of this DAO.
    public static RoomDatabase getDatabase(FreeCacheDataAccessObject_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter<FreePreferenceEntity> getInsertionAdapter(FreeCacheDataAccessObject_Impl impl) {
        return impl.__insertionAdapterOfFreePreferenceEntity;
    }

    public static SharedSQLiteStatement getDeleteStatement(FreeCacheDataAccessObject_Impl impl) {
        return impl.__preparedStmtOfDelete;
    }

    @Override
    public final Object deletePreference(final Continuation continuation) {
        // Passing true asks Room to run the delete in a transaction, and the callable also opens
        // its own.
        return CoroutinesRoom.execute(__db, true, new FreeCacheDataAccessObject_Impl$5(this), continuation);
    }

    @Override
    public final Object insertPreference(final FreePreferenceEntity entity, final Continuation continuation) {
        // Because the adapter uses INSERT OR REPLACE, inserting with an existing id overwrites
        // that row.
        return CoroutinesRoom.execute(__db, true, new FreeCacheDataAccessObject_Impl$4(this, entity), continuation);
    }

    @Override
    public final Object getPreference(final Continuation continuation) {
        final String _sql = "SELECT * FROM FreePreferenceEntities WHERE preference_id = ?";
        // The query is acquired from Room's pool with room for one argument, and
        // FreeCacheDataAccessObject_Impl$6 releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id argument is fixed at 1, so getPreference only finds an entity inserted with id 1;
        // any other id is never returned.
        _statement.bindLong(_argIndex, 1);
        // The cancellation signal lets Room cancel the read when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this single SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FreeCacheDataAccessObject_Impl$6(this, _statement), continuation);
    }
}
