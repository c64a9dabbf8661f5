/*
 * Implements the image metadata DAO against ComicEpisodeImageMetaEntities using Room's statement
 * API. A single insert adapter, built in init, pairs an INSERT OR REPLACE statement with a bind
 * method over eight fixed parameter positions, and upsert reuses it for a whole list.
 * deleteStaleImageMetas assembles its SQL at call time to fit the size of the kept alias list,
 * while deleteAll and getImageMetas use fixed SQL. Writes run in a transaction on a writable
 * connection, and the lookup runs on a read-only connection without one.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitSuperQualifier")
public class ComicEpisodeImageMetaCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodeImageMetaCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Shared by all upsert calls. Parameter positions 1 to 8 in bind follow the column order in
   * createQuery.
   */
  private val __insertAdapterOfComicEpisodeImageMetaEntity: EntityInsertAdapter<ComicEpisodeImageMetaEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeImageMetaEntity = object : EntityInsertAdapter<ComicEpisodeImageMetaEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeImageMetaEntities` (`comic_episode_comic_id`,`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_sort_order`,`comic_episode_image_meta_height`,`comic_episode_image_meta_width`,`comic_episode_image_meta_path`,`comic_episode_media_type`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ComicEpisodeImageMetaEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.episodeAlias)
        statement.bindLong(4, entity.sortOrder.toLong())
        // Height and width are nullable Ints. They are bound as NULL when unknown and widened to
        // Long otherwise.
        val _tmp: Int? = entity.imageMetaHeight
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmp_1: Int? = entity.imageMetaWidth
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        statement.bindText(7, entity.imageMetaPath)
        // mediaType is a non-null Boolean stored as 1 for true and 0 for false. getImageMetas
        // binds its filter the same way, so the two encodings must stay in step.
        val _tmp_2: Int = if (entity.mediaType) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
      }
    }
  }

  /**
   * Inserts each entity of the list within the one transaction, so an exception part way rolls
   * back the whole batch. An empty list writes nothing.
   */
  public override suspend fun upsert(images: ArrayList<ComicEpisodeImageMetaEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeImageMetaEntity.insert(_connection, images)
  }

  /**
   * Rows of other comics are all removed, and rows of comicAlias stay only if their episode alias
   * is listed. An empty list leaves the clause as NOT IN (), which SQLite treats as true, so the
   * whole table is cleared.
   */
  public override suspend fun deleteStaleImageMetas(comicAlias: String, excludedAliases: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias != ? OR (comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
    appendPlaceholders(_stringBuilder, excludedAliases.size)
    val query: String = _stringBuilder.append("))").toString()
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(query).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, comicAlias)
        // Kept aliases fill positions 3 onward, one per placeholder appended above, giving size +
        // 2 bound parameters.
        _argIndex = 3
        for (_item: String in excludedAliases) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ComicEpisodeImageMetaEntities"
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Returns every metadata row for one episode and media type, or an empty list when none match.
   * The query does not sort by sort_order.
   */
  public override suspend fun getImageMetas(
    comicAlias: String,
    episodeAlias: String,
    mediaType: Boolean,
  ): List<ComicEpisodeImageMetaEntity> {
    val _sql: String = "SELECT * FROM ComicEpisodeImageMetaEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND comic_episode_media_type = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        _argIndex = 3
        // The Boolean filter becomes 1 or 0 to match how bind stored mediaType.
        val _tmp: Int = if (mediaType) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column indexes are resolved by name once, before the row loop. getColumnIndexOrThrow
        // fails at once if the table lacks a column.
        val _columnIndexOfComicEpisodeComicId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_id")
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "comic_episode_sort_order")
        val _columnIndexOfImageMetaHeight: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_height")
        val _columnIndexOfImageMetaWidth: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_width")
        val _columnIndexOfImageMetaPath: Int = getColumnIndexOrThrow(_stmt, "comic_episode_image_meta_path")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_media_type")
        val _result: MutableList<ComicEpisodeImageMetaEntity> = mutableListOf()
        // Each step that returns true yields one row, and the loop ends when step returns false.
        while (_stmt.step()) {
          val _item: ComicEpisodeImageMetaEntity
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicEpisodeComicId)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpImageMetaHeight: Int?
          if (_stmt.isNull(_columnIndexOfImageMetaHeight)) {
            _tmpImageMetaHeight = null
          } else {
            _tmpImageMetaHeight = _stmt.getLong(_columnIndexOfImageMetaHeight).toInt()
          }
          val _tmpImageMetaWidth: Int?
          if (_stmt.isNull(_columnIndexOfImageMetaWidth)) {
            _tmpImageMetaWidth = null
          } else {
            _tmpImageMetaWidth = _stmt.getLong(_columnIndexOfImageMetaWidth).toInt()
          }
          val _tmpImageMetaPath: String
          _tmpImageMetaPath = _stmt.getText(_columnIndexOfImageMetaPath)
          val _tmpMediaType: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMediaType).toInt()
          // Any non-zero stored value maps to true.
          _tmpMediaType = _tmp_1 != 0
          // Constructor arguments are positional and must follow the ComicEpisodeImageMetaEntity
          // parameter order.
          _item = ComicEpisodeImageMetaEntity(_tmpComicId,_tmpComicAlias,_tmpEpisodeAlias,_tmpSortOrder,_tmpImageMetaHeight,_tmpImageMetaWidth,_tmpImageMetaPath,_tmpMediaType)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object
}
