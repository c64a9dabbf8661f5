/*
 * Reads the ranking preference row selected by the bound query and maps it to an entity, or to
 * null when no row matches.
 */
package com.lorvarix.library.data.cache.ranking;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity;

import java.util.concurrent.Callable;

class RankingCacheDataAccessObject_Impl$5 implements Callable<RankingPreferenceEntity> {
    final RoomSQLiteQuery statement;
    final RankingCacheDataAccessObject_Impl impl;

    public RankingCacheDataAccessObject_Impl$5(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.impl = rankingCacheDataAccessObject_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public RankingPreferenceEntity call() {
        RankingPreferenceEntity rankingPreferenceEntity = null;
        Cursor query = DBUtil.query(RankingCacheDataAccessObject_Impl.getDb(this.impl), this.statement, false, null);
        try {
            // Columns are found by name, so a table lacking either column makes this throw instead
            // of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "preference_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "preference_genre_id");
            // Only the first row is read; an empty result leaves the entity null.
            if (query.moveToFirst()) {
                rankingPreferenceEntity = new RankingPreferenceEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
            }
            return rankingPreferenceEntity;
        } finally {
            query.close();
            // Releasing hands the query object back to Room's pool, so a given statement can serve
            // only one run of this callable.
            this.statement.release();
        }
    }
}
