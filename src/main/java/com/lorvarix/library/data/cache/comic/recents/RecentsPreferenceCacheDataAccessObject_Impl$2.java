/*
 * Holds the reusable delete statement for RecentsPreferenceEntities. The query has no WHERE clause
 * and no parameters, so running it removes every stored preference row.
 */
package com.lorvarix.library.data.cache.comic.recents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecentsPreferenceCacheDataAccessObject_Impl$2 extends SharedSQLiteStatement {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  public RecentsPreferenceCacheDataAccessObject_Impl$2(RecentsPreferenceCacheDataAccessObject_Impl dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM RecentsPreferenceEntities";
    return query;
  }
}
