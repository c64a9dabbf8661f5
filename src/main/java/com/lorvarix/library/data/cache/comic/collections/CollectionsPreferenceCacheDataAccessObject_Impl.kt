/*
 * Stores and reads collection preference rows through a Room database, running each call's SQL on
 * a connection supplied by performSuspending. Writes run inside a write transaction, while getAll
 * uses a read-only connection and maps each row into an entity by column position.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
public class CollectionsPreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : CollectionsPreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfCollectionsPreferenceEntity: EntityInsertAdapter<CollectionsPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCollectionsPreferenceEntity = CollectionsPreferenceEntityInsertAdapter()
  }

  public override suspend fun insert(entity: CollectionsPreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollectionsPreferenceEntity.insert(_connection, entity)
  }

  public override suspend fun getAll(): List<CollectionsPreferenceEntity> {
    val _sql: String = "SELECT * FROM CollectionsPreferenceEntities"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          // Each step advances one row, so an empty table gives an empty list.
          while (_stmt.step()) {
            val _item: CollectionsPreferenceEntity
            // Columns are read by index 0 to 3 from SELECT *, so the table's column order must
            // match the constructor's parameter order; NULL values pass through as null.
            _item = CollectionsPreferenceEntity(_stmt.getIntOrNull(0), _stmt.getIntOrNull(1), _stmt.getTextOrNull(2), _stmt.getTextOrNull(3))
            add(_item)
          }
        }
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CollectionsPreferenceEntities"
    // A single step runs the DELETE, which returns no result rows.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  internal companion object
}
