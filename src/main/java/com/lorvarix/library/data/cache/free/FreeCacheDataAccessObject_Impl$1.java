/*
 * Writes FreePreferenceEntity rows to FreePreferenceEntities for the free cache DAO. Room prepares
 * the SQL from createQuery once and calls bind per entity to fill its three placeholders.
 */
package com.lorvarix.library.data.cache.free;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity;

class FreeCacheDataAccessObject_Impl$1 extends EntityInsertionAdapter<FreePreferenceEntity> {
    final FreeCacheDataAccessObject_Impl dao;

    /**
     * Creates an EntityInsertionAdapter.
     *
     * @param database The database to insert into.
     */
    public FreeCacheDataAccessObject_Impl$1(FreeCacheDataAccessObject_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, inserting an entity whose preference_id already exists overwrites that
        // row instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `FreePreferenceEntities` (`preference_id`,`preference_genre_id`,`preference_order`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FreePreferenceEntity value) {
        // Placeholder order is id, genre id, order, matching the column list above, so the two
        // must be changed together.
        stmt.bindLong(1, value.getId());
        // A null genre id is bound as SQL NULL because bindString does not accept null.
        if (value.getGenreId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getGenreId());
        }

        // The order value follows the same rule as the genre id: null becomes SQL NULL.
        if (value.getOrder() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getOrder());
        }
    }
}
