/*
 * Holds the shared statement that empties the ranking preference table; it has no WHERE clause, so
 * every row is removed.
 */
package com.lorvarix.library.data.cache.ranking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RankingCacheDataAccessObject_Impl$2 extends SharedSQLiteStatement {
    public RankingCacheDataAccessObject_Impl$2(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM RankingPreferenceEntities";
    }
}
