/*
 * Binds a RankingPreferenceEntity to the insert-or-replace statement that the ranking DAO uses for
 * its writes.
 */
package com.lorvarix.library.data.cache.ranking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity;

class RankingCacheDataAccessObject_Impl$1 extends EntityInsertionAdapter<RankingPreferenceEntity> {
    public RankingCacheDataAccessObject_Impl$1(RankingCacheDataAccessObject_Impl rankingCacheDataAccessObject_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, RankingPreferenceEntity rankingPreferenceEntity) {
        // Parameter positions are one-based and follow the column order in createQuery: 1 is
        // preference_id, 2 is preference_genre_id.
        supportSQLiteStatement.bindLong(1, rankingPreferenceEntity.getId());
        // A null genre is bound as SQL NULL because bindString does not accept a null value.
        if (rankingPreferenceEntity.getGenreId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, rankingPreferenceEntity.getGenreId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // If the new row conflicts with an existing key, OR REPLACE swaps the old row out instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `RankingPreferenceEntities` (`preference_id`,`preference_genre_id`) VALUES (?,?)";
    }
}
