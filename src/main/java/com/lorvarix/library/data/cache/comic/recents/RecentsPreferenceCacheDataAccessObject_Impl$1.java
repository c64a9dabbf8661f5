/*
 * Writes RecentsPreferenceEntity rows through Room's insertion adapter by binding each entity to
 * the three parameters of an insert-or-replace statement. Because of OR REPLACE, inserting an
 * entity whose preference_id already exists overwrites that row instead of failing.
 */
package com.lorvarix.library.data.cache.comic.recents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity;

class RecentsPreferenceCacheDataAccessObject_Impl$1 extends EntityInsertionAdapter<RecentsPreferenceEntity> {
  final RecentsPreferenceCacheDataAccessObject_Impl dao;

  public RecentsPreferenceCacheDataAccessObject_Impl$1(RecentsPreferenceCacheDataAccessObject_Impl dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `RecentsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RecentsPreferenceEntity value) {
    // Parameter indices are 1-based and follow the column list in createQuery: 1 is preference_id,
    // 2 is preference_filter and 3 is preference_order.
    stmt.bindLong(1, value.getId());
    // A null filter or order is bound as SQL NULL explicitly instead of being passed to
    // bindString, so both columns accept missing values.
    if (value.getFilter() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getFilter());
    }
    if (value.getOrder() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getOrder());
    }
  }
}
