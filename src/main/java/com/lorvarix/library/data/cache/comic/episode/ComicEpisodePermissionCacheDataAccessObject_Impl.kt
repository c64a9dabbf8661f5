/*
 * Stores and reads cached episode permission rows in ComicEpisodePermissionEntities using Room's
 * statement API. The insert adapter built in init holds the INSERT OR REPLACE SQL and binds nine
 * parameters by position, and upsert runs it inside a write transaction. deleteAll clears the
 * table. getPermission reads at most one row for an alias pair on a read-only connection and maps
 * its columns back by name into ComicEpisodePermissionEntity.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitSuperQualifier")
public class ComicEpisodePermissionCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodePermissionCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Built once and reused. Positions 1 to 9 in bind follow the column list in createQuery, so the
   * two must change together.
   */
  private val __insertAdapterOfComicEpisodePermissionEntity: EntityInsertAdapter<ComicEpisodePermissionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodePermissionEntity = object : EntityInsertAdapter<ComicEpisodePermissionEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodePermissionEntities` (`comic_episode_comic_id`,`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_episode_permission_episode_id`,`comic_episode_episode_permission_user_id`,`comic_episode_episode_permission_time_to_live`,`comic_episode_episode_permission_forced`,`comic_episode_episode_permission_mode`,`comic_episode_episode_permission_background_music`) VALUES (?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ComicEpisodePermissionEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.episodeAlias)
        // episodeId and timeToLive are Longs and are bound without conversion.
        statement.bindLong(4, entity.episodeId)
        statement.bindText(5, entity.userId)
        statement.bindLong(6, entity.timeToLive)
        // forced is stored as 1 or 0, and reading turns any non-zero value back into true.
        val _tmp: Int = if (entity.forced) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindText(8, entity.mode)
        // backgroundMusic is the only nullable column here and is bound as NULL when absent.
        val _tmp_1: String? = entity.backgroundMusic
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
      }
    }
  }

  /**
   * Clears every cached permission in one write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ComicEpisodePermissionEntities"
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Inside a write transaction, replaces any existing row that clashes on a key with this
   * permission.
   */
  public override suspend fun upsert(episodePermission: ComicEpisodePermissionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodePermissionEntity.insert(_connection, episodePermission)
  }

  /**
   * LIMIT 1 and the single step below mean only the first matching row is mapped. If several rows
   * share the alias pair, the rest are ignored.
   */
  public override suspend fun getPermission(comicAlias: String, episodeAlias: String): ComicEpisodePermissionEntity? {
    val _sql: String = "SELECT * FROM ComicEpisodePermissionEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        // Indexes are looked up by name once, and a missing column throws before any row is read.
        val _columnIndexOfComicEpisodeComicId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_id")
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
        val _columnIndexOfEpisodePermissionEpisodeId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_episode_id")
        val _columnIndexOfEpisodePermissionUserId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_user_id")
        val _columnIndexOfEpisodePermissionTimeToLive: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_time_to_live")
        val _columnIndexOfEpisodePermissionForced: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_forced")
        val _columnIndexOfEpisodePermissionMode: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_mode")
        val _columnIndexOfEpisodePermissionBackgroundMusic: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_permission_background_music")
        val _result: ComicEpisodePermissionEntity?
        if (_stmt.step()) {
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicEpisodeComicId)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
          val _tmpEpisodeId: Long
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodePermissionEpisodeId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfEpisodePermissionUserId)
          val _tmpTimeToLive: Long
          _tmpTimeToLive = _stmt.getLong(_columnIndexOfEpisodePermissionTimeToLive)
          val _tmpForced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEpisodePermissionForced).toInt()
          _tmpForced = _tmp != 0
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfEpisodePermissionMode)
          val _tmpBackgroundMusic: String?
          if (_stmt.isNull(_columnIndexOfEpisodePermissionBackgroundMusic)) {
            _tmpBackgroundMusic = null
          } else {
            _tmpBackgroundMusic = _stmt.getText(_columnIndexOfEpisodePermissionBackgroundMusic)
          }
          // Arguments are positional and must keep the ComicEpisodePermissionEntity constructor
          // order.
          _result = ComicEpisodePermissionEntity(_tmpComicId,_tmpComicAlias,_tmpEpisodeAlias,_tmpEpisodeId,_tmpUserId,_tmpTimeToLive,_tmpForced,_tmpMode,_tmpBackgroundMusic)
        } else {
          // When no row exists for the alias pair, the result is null rather than an exception.
          _result = null
        }
        _result
      }
    }
  }

  public companion object
}
