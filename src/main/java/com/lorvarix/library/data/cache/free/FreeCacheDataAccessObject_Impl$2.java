package com.lorvarix.library.data.cache.free;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FreeCacheDataAccessObject_Impl$2 extends SharedSQLiteStatement {
    final FreeCacheDataAccessObject_Impl dao;

    /**
     * Creates an SQLite prepared statement object.
     *
     * @param database The database where this Statement should run.
     */
    public FreeCacheDataAccessObject_Impl$2(FreeCacheDataAccessObject_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so every row is removed, not only the preference_id 1 row that
        // getPreference reads.
        String _query = "DELETE FROM FreePreferenceEntities";
        return _query;
    }
}
