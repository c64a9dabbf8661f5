/*
 * Writes and observes per-comic reader preference rows in ComicEpisodePreferenceEntities through
 * Room. The insert adapter built in init stores a comic alias and four Boolean flags as 1 or 0;
 * upsert runs it in a write transaction, and deleteAll clears the table. observePreference builds
 * a query block that createFlow reruns whenever Room marks that table as changed. Each run maps
 * the first matching row back to ComicEpisodePreferenceEntity or produces null.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitSuperQualifier")
public class ComicEpisodePreferenceCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodePreferenceCacheDataAccessObject {
  private val __db: RoomDatabase

  /**
   * Reused by every upsert. bind fills positions 1 to 5 in the column order of createQuery.
   */
  private val __insertAdapterOfComicEpisodePreferenceEntity: EntityInsertAdapter<ComicEpisodePreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodePreferenceEntity = object : EntityInsertAdapter<ComicEpisodePreferenceEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodePreferenceEntities` (`comic_episode_comic_alias`,`comic_episode_preference_mode_scroll`,`comic_episode_preference_lorvarix_pass`,`comic_episode_preference_comment_preview`,`comic_episode_preference_position_remember`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ComicEpisodePreferenceEntity) {
        statement.bindText(1, entity.alias)
        // Each flag is non-null and stored as 1 for true and 0 for false. For example, scroll =
        // true and pass = false bind 1 at position 2 and 0 at position 3.
        val _tmp: Int = if (entity.scroll) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.pass) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.commentPreview) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.positionRemember) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
      }
    }
  }

  /**
   * This write marks ComicEpisodePreferenceEntities as changed, which is the table createFlow
   * watches in observePreference.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ComicEpisodePreferenceEntities"
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Inside a write transaction, replaces any row that clashes on a key with the new preference.
   */
  public override suspend fun upsert(preference: ComicEpisodePreferenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodePreferenceEntity.insert(_connection, preference)
  }

  public override fun observePreference(comicAlias: String): Flow<ComicEpisodePreferenceEntity?> {
    val _sql: String = "SELECT * FROM ComicEpisodePreferenceEntities WHERE comic_episode_comic_alias = ?"
    // createFlow runs the block once and again whenever any row of ComicEpisodePreferenceEntities
    // changes, not only this comic's row. The false argument means the block does not run in a
    // transaction.
    return Of.u_2.o(createFlow(__db, false, arrayOf("ComicEpisodePreferenceEntities")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        // Each rerun prepares a fresh statement, so column indexes are looked up by name on every
        // run.
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfScroll: Int = getColumnIndexOrThrow(_stmt, "comic_episode_preference_mode_scroll")
        val _columnIndexOfPass: Int = getColumnIndexOrThrow(_stmt, "comic_episode_preference_lorvarix_pass")
        val _columnIndexOfCommentPreview: Int = getColumnIndexOrThrow(_stmt, "comic_episode_preference_comment_preview")
        val _columnIndexOfPositionRemember: Int = getColumnIndexOrThrow(_stmt, "comic_episode_preference_position_remember")
        // The query has no LIMIT and may match several rows, but only the first row stepped is
        // mapped.
        val _result: ComicEpisodePreferenceEntity?
        if (_stmt.step()) {
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          val _tmpScroll: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfScroll).toInt()
          // Non-zero reads as true and zero as false, and the same holds for the three flags
          // below.
          _tmpScroll = _tmp != 0
          val _tmpPass: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfPass).toInt()
          _tmpPass = _tmp_1 != 0
          val _tmpCommentPreview: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCommentPreview).toInt()
          _tmpCommentPreview = _tmp_2 != 0
          val _tmpPositionRemember: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPositionRemember).toInt()
          _tmpPositionRemember = _tmp_3 != 0
          _result = ComicEpisodePreferenceEntity(_tmpAlias,_tmpScroll,_tmpPass,_tmpCommentPreview,_tmpPositionRemember)
        } else {
          // No stored preference for the alias gives null for this run.
          _result = null
        }
        _result
      }
    })
  }

  public companion object
}
