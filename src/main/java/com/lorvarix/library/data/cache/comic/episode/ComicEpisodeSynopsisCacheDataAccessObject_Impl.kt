/*
 * Implements the synopsis DAO against ComicEpisodeSynopsisEntities using Room's connection and
 * statement API. The insert adapter made in init pairs an INSERT OR REPLACE over six columns with
 * a bind method that uses the same positions, and upsert runs it for one synopsis in a write
 * transaction. deleteStaleSynopses builds its IN list at call time from the kept aliases, and
 * deleteAll clears the table. getSynopses reads every matching row on a read-only connection.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitSuperQualifier")
public class ComicEpisodeSynopsisCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodeSynopsisCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Reused by each upsert. bind fills positions 1 to 6 in the column order of createQuery.
   */
  private val __insertAdapterOfComicEpisodeSynopsisEntity: EntityInsertAdapter<ComicEpisodeSynopsisEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeSynopsisEntity = object : EntityInsertAdapter<ComicEpisodeSynopsisEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeSynopsisEntities` (`comic_episode_comic_id`,`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_sort_order`,`comic_episode_content`,`comic_episode_media_type`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ComicEpisodeSynopsisEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.episodeAlias)
        // sortOrder is an Int widened to Long on write and narrowed back with toInt on read.
        statement.bindLong(4, entity.sortOrder.toLong())
        statement.bindText(5, entity.content)
        // mediaType is stored as 1 or 0, the same encoding getSynopses uses for its filter.
        val _tmp: Int = if (entity.mediaType) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  /**
   * Writes one synopsis per call, each in its own transaction.
   */
  public override suspend fun upsert(synopsis: ComicEpisodeSynopsisEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeSynopsisEntity.insert(_connection, synopsis)
  }

  /**
   * Keeps only rows of comicAlias whose episode alias is listed. For comicAlias a and the list
   * [e1], row (a, e1) stays while (a, e2) and (b, e1) go. An empty list gives NOT IN (), which
   * SQLite treats as true, so all rows are deleted.
   */
  public override suspend fun deleteStaleSynopses(comicAlias: String, excludedAliases: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM ComicEpisodeSynopsisEntities WHERE comic_episode_comic_alias != ? OR (comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
    // Appends one ? per alias, so three aliases give NOT IN (?,?,?).
    appendPlaceholders(_stringBuilder, excludedAliases.size)
    val query: String = _stringBuilder.append("))").toString()
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(query).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, comicAlias)
        // Positions 3 onward take the aliases in list order, so the total parameter count is size
        // + 2.
        _argIndex = 3
        for (_item: String in excludedAliases) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Clears every synopsis row in one write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ComicEpisodeSynopsisEntities"
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Returns all synopsis rows for the episode and media type, or an empty list when none match.
   * The query has no ORDER BY, so results are not sorted by sort_order.
   */
  public override suspend fun getSynopses(
    comicAlias: String,
    episodeAlias: String,
    mediaType: Boolean,
  ): List<ComicEpisodeSynopsisEntity> {
    val _sql: String = "SELECT * FROM ComicEpisodeSynopsisEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? AND comic_episode_media_type = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        _argIndex = 3
        // The filter Boolean becomes 1 or 0 to match the stored encoding.
        val _tmp: Int = if (mediaType) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column indexes are resolved once by name before the loop, and a missing column throws.
        val _columnIndexOfComicEpisodeComicId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_id")
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "comic_episode_sort_order")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "comic_episode_content")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_media_type")
        val _result: MutableList<ComicEpisodeSynopsisEntity> = mutableListOf()
        // One entity is built per row until step returns false.
        while (_stmt.step()) {
          val _item: ComicEpisodeSynopsisEntity
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicEpisodeComicId)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpMediaType: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMediaType).toInt()
          // Any non-zero stored value reads as true.
          _tmpMediaType = _tmp_1 != 0
          // Arguments follow the ComicEpisodeSynopsisEntity constructor order by position.
          _item = ComicEpisodeSynopsisEntity(_tmpComicId,_tmpComicAlias,_tmpEpisodeAlias,_tmpSortOrder,_tmpContent,_tmpMediaType)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object
}
