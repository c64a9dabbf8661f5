/*
 * Implements the episode artist queries on a RoomDatabase, running each through performSuspending
 * with a read-only flag and a transaction flag. Inserts go through one adapter built in init. The
 * lookup binds the alias, resolves column positions by name, then steps through the rows, turning
 * each into a ComicEpisodeArtistEntity. Every prepared statement is closed after use, through
 * finally or use, so a throwing bind or step does not leave it open.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ComicEpisodeArtistCacheDataAccessObject_Impl(
  __db: RoomDatabase) : ComicEpisodeArtistCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE text and the per-entity binding, and insert reuses it for each
   * element of the list.
   */
  private val __insertAdapterOfComicEpisodeArtistEntity:
      EntityInsertAdapter<ComicEpisodeArtistEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeArtistEntity = object :
        EntityInsertAdapter<ComicEpisodeArtistEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComicEpisodeArtistEntities` (`comic_episode_artist_id`,`comic_episode_artist_comic_alias`,`comic_episode_artist_episode_alias`,`comic_episode_artist_name`,`comic_episode_artist_role`) VALUES (?,?,?,?,?)"

      // Binds by 1-based position matching the column order in createQuery. The Int id is widened
      // to Long because SQLite binds integers as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodeArtistEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.episodeAlias)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.role)
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so a list of 3 artists is stored all together, or not at
   * all if one insert throws.
   */
  public override suspend fun insert(artists: ArrayList<ComicEpisodeArtistEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeArtistEntity.insert(_connection, artists)
  }

  /**
   * Returns an empty list, not null, when no row has the given comic alias.
   */
  public override suspend fun findByComicAlias(comicAlias: String): List<ComicEpisodeArtistEntity> {
    val _sql: String =
        "SELECT * FROM ComicEpisodeArtistEntities WHERE comic_episode_artist_comic_alias = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        // Column positions are found once, before the loop. getColumnIndexOrThrow throws if a
        // column is absent from the result, so a schema mismatch fails here instead of yielding
        // wrong fields.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_id")
        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_artist_comic_alias")
        val _columnIndexOfEpisodeAlias: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_artist_episode_alias")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "comic_episode_artist_role")
        val _result: MutableList<ComicEpisodeArtistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ComicEpisodeArtistEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfEpisodeAlias)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRole: String
          _tmpRole = _stmt.getText(_columnIndexOfRole)
          _item =
              ComicEpisodeArtistEntity(_tmpId,_tmpComicAlias,_tmpEpisodeAlias,_tmpName,_tmpRole)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the whole table with plain execSQL, since there is nothing to bind.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ComicEpisodeArtistEntities"
    _connection.execSQL(_sql)
  }

  public override suspend fun deleteByComicAlias(comicAlias: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM ComicEpisodeArtistEntities WHERE comic_episode_artist_comic_alias = ?"
    // use closes the statement even if binding or stepping throws. A single step() runs the
    // DELETE, which returns no rows.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, comicAlias)
      _stmt.step()
    }
  }

  public companion object
}
