/*
 * Implements the episode banner queries on a RoomDatabase. Writes run through performSuspending as
 * transactions, and the lookup runs read-only. insert reuses one INSERT OR REPLACE adapter built
 * in init. deleteExcept builds its SQL at call time because the length of its IN list varies. The
 * lookup maps at most one row into a ComicEpisodeBannerEntity, or returns null.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ComicEpisodeBannerCacheDataAccessObject_Impl(
  __db: RoomDatabase) : ComicEpisodeBannerCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Shared by every insert call. Its bind order must stay aligned with the seven columns listed in
   * createQuery.
   */
  private val __insertAdapterOfComicEpisodeBannerEntity:
      EntityInsertAdapter<ComicEpisodeBannerEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeBannerEntity = object :
        EntityInsertAdapter<ComicEpisodeBannerEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComicEpisodeBannerEntities` (`comic_episode_banner_id`,`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_banner_url`,`comic_episode_banner_width`,`comic_episode_banner_height`,`comic_episode_banner_type`) VALUES (?,?,?,?,?,?,?)"

      // id, width and height are Int fields widened to Long for binding. The lookup narrows them
      // back with toInt().
      protected override fun bind(statement: SQLiteStatement, entity: ComicEpisodeBannerEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.episodeAlias)
        statement.bindText(4, entity.url)
        statement.bindLong(5, entity.width.toLong())
        statement.bindLong(6, entity.height.toLong())
        statement.bindText(7, entity.type)
      }
    }
  }

  /**
   * Each call is one transaction, so a failing insert does not leave part of the list stored.
   */
  public override suspend fun insert(banners: ArrayList<ComicEpisodeBannerEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeBannerEntity.insert(_connection, banners)
  }

  public override suspend fun deleteExcept(
    comicAlias: String,
    episodeAliases: List<String>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias != ")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR (comic_episode_comic_alias = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND comic_episode_episode_alias NOT IN (")
    val _inputSize: Int = episodeAliases.size
    // For 3 aliases this appends "?,?,?", giving NOT IN (?,?,?)). With an empty list the clause
    // becomes NOT IN (), which SQLite treats as always true, so every row of the given comic is
    // deleted too.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The comic alias is bound twice because the SQL uses it at positions 1 and 2. List items
      // start at position 3, so ["e1","e2"] go to positions 3 and 4.
      _stmt.bindText(_argIndex, comicAlias)
      _argIndex = 2
      _stmt.bindText(_argIndex, comicAlias)
      _argIndex = 3
      for (_item: String in episodeAliases) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM ComicEpisodeBannerEntities"
    _connection.execSQL(_sql)
  }

  /**
   * Runs read-only without a transaction. If several rows match, only the first one stepped is
   * returned.
   */
  public override suspend fun findByComicAndEpisodeAlias(comicAlias: String, episodeAlias: String):
      ComicEpisodeBannerEntity? {
    val _sql: String =
        "SELECT * FROM ComicEpisodeBannerEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_id")
        val _columnIndexOfComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfEpisodeAlias: Int = getColumnIndexOrThrow(_stmt,
            "comic_episode_episode_alias")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_url")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_height")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_banner_type")
        val _result: ComicEpisodeBannerEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfEpisodeAlias)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          _result =
              ComicEpisodeBannerEntity(_tmpId,_tmpComicAlias,_tmpEpisodeAlias,_tmpUrl,_tmpWidth,_tmpHeight,_tmpType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
