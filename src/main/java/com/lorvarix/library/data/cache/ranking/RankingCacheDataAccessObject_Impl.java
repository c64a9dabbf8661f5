/*
 * Implements the ranking preference DAO on a Room database with three operations, read, insert and
 * delete-all, each of which hands a Callable to CoroutinesRoom.execute and suspends until it
 * finishes. The constructor builds the insertion adapter and the delete statement once, and the
 * numbered helper classes reach them, and the database, through the static getters because the
 * fields are private. Reads run outside a transaction; inserts and deletes pass the write flag and
 * also open their own transaction inside the callable.
 */
package com.lorvarix.library.data.cache.ranking;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class RankingCacheDataAccessObject_Impl implements RankingCacheDataAccessObject {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RankingPreferenceEntity> __insertionAdapterOfRankingPreferenceEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public RankingCacheDataAccessObject_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRankingPreferenceEntity = new RankingCacheDataAccessObject_Impl$1(this, roomDatabase);
        this.__preparedStmtOfDelete = new RankingCacheDataAccessObject_Impl$2(this, roomDatabase);
    }

    public static RoomDatabase getDb(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl) {
        return rankingCacheDataAccessObject_Impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl) {
        return rankingCacheDataAccessObject_Impl.__insertionAdapterOfRankingPreferenceEntity;
    }

    public static SharedSQLiteStatement getDeleteStatement(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl) {
        return rankingCacheDataAccessObject_Impl.__preparedStmtOfDelete;
    }

    @Override // com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
    public Object getPreference(Continuation<? super RankingPreferenceEntity> continuation) {
        // The preference is kept as a single row with id 1.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RankingPreferenceEntities WHERE preference_id = ?", 1);
        // The first argument is the parameter position, the second the id value bound to it.
        acquire.bindLong(1, 1);
        // false runs the read without a transaction; the cancellation signal ties the query to
        // cancellation of the calling coroutine.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new RankingCacheDataAccessObject_Impl$5(this, acquire), continuation);
    }

    @Override // com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
    public Object insertPreference(final RankingPreferenceEntity rankingPreferenceEntity, Continuation<? super Long> continuation) {
        // The callable captures the entity, and the suspended call resumes with the id from
        // insertAndReturnId.
        return CoroutinesRoom.execute(this.__db, true, new RankingCacheDataAccessObject_Impl$3(this, rankingPreferenceEntity), continuation);
    }

    @Override // com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
    public Object deletePreference(Continuation<? super Integer> continuation) {
        // Resumes with the number of deleted rows.
        return CoroutinesRoom.execute(this.__db, true, new RankingCacheDataAccessObject_Impl$4(this), continuation);
    }
}
