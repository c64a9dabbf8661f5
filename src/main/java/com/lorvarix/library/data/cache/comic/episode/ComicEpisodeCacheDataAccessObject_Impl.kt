/*
 * Persists and reads combined comic-and-episode rows in the ComicEpisodeEntities SQLite table
 * through Room. The init block builds one insert adapter whose INSERT OR REPLACE statement and
 * bind method share a single fixed column order, and insert hands each entity to it. deleteExcept
 * builds its SQL at call time because its IN list grows with the excluded aliases, while deleteAll
 * and findByComicAndEpisodeAlias use fixed SQL. Writes run on a writable connection inside a
 * transaction, and the lookup runs on a read-only connection without one.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity

/**
 * Implements ComicEpisodeCacheDataAccessObject over a RoomDatabase supplied by the caller. Its
 * only state is the database reference and the insert adapter, both assigned once in init.
 */
@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitSuperQualifier")
public class ComicEpisodeCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : ComicEpisodeCacheDataAccessObject {
  /**
   * Every method runs its work against this database through performSuspending. It is assigned in
   * init from the constructor parameter of the same name, which it shadows.
   */
  private val __db: RoomDatabase

  /**
   * Reused by every insert call. It owns the SQL text and the mapping from ComicEpisodeEntity
   * fields to the 27 statement parameters.
   */
  private val __insertAdapterOfComicEpisodeEntity: EntityInsertAdapter<ComicEpisodeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfComicEpisodeEntity = object : EntityInsertAdapter<ComicEpisodeEntity>() {
      // INSERT OR REPLACE turns the write into an upsert: when a new row clashes on a unique or
      // primary key, SQLite deletes the old row and inserts this one. The column order here fixes
      // parameter positions 1 to 27 used by bind, so adding or reordering a column needs the same
      // change in both places.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComicEpisodeEntities` (`comic_episode_comic_id`,`comic_episode_comic_alias`,`comic_episode_comic_title`,`comic_episode_comic_genre`,`comic_episode_comic_badges`,`comic_episode_comic_updated_at`,`comic_episode_comic_shuffle`,`comic_episode_comic_rating`,`comic_episode_comic_crossview`,`comic_episode_comic_expired`,`comic_episode_comic_not_for_sale`,`comic_episode_episode_id`,`comic_episode_episode_alias`,`comic_episode_episode_type`,`comic_episode_episode_title`,`comic_episode_episode_description`,`comic_episode_episode_comment`,`comic_episode_episode_coin`,`comic_episode_episode_updated_at`,`comic_episode_episode_left_to_right`,`comic_episode_episode_bgm`,`comic_episode_episode_expired`,`comic_episode_episode_not_for_sale`,`comic_episode_episode_freed_at`,`comic_episode_episode_opened_at`,`comic_episode_comment_enabled`,`comic_episode_last_viewed_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters by 1-based position. Non-null fields are bound directly, and nullable
      // ones go through a null check that binds SQL NULL instead.
      public override fun bind(statement: SQLiteStatement, entity: ComicEpisodeEntity) {
        // Positions 1 to 6 hold non-null fields and are bound without a null check.
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.comicTitle)
        statement.bindText(4, entity.comicGenre)
        statement.bindText(5, entity.comicBadges)
        statement.bindLong(6, entity.comicUpdatedAt)
        // Nullable Boolean fields are stored as integers: true becomes 1, false becomes 0, and
        // null stays NULL, so the column keeps three states. For example, comicShuffle = false
        // binds 0 at position 7, while null binds NULL there.
        val _tmp: Int? = entity.comicShuffle?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp.toLong())
        }
        // comicRating is a nullable Int, widened to Long because SQLite integers are bound as
        // 64-bit values.
        val _tmp_1: Int? = entity.comicRating
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1.toLong())
        }
        val _tmp_2: Int? = entity.comicCrossview?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_2.toLong())
        }
        val _tmp_3: Int? = entity.comicExpired?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3.toLong())
        }
        val _tmp_4: Int? = entity.comicNotForSale?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_4.toLong())
        }
        // Episode fields start here at position 12, in the same order as the column list in
        // createQuery.
        statement.bindLong(12, entity.episodeId)
        statement.bindText(13, entity.episodeAlias)
        statement.bindText(14, entity.episodeType)
        statement.bindText(15, entity.episodeTitle)
        statement.bindText(16, entity.episodeDescription)
        statement.bindText(17, entity.episodeComment)
        statement.bindLong(18, entity.episodeCoin.toLong())
        statement.bindLong(19, entity.episodeUpdatedAt)
        val _tmp_5: Int? = entity.episodeLeftToRight?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_5.toLong())
        }
        // episodeBgm is the only nullable text column in this table and is bound as NULL when
        // absent.
        val _tmp_6: String? = entity.episodeBgm
        if (_tmp_6 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_6)
        }
        val _tmp_7: Int? = entity.episodeExpired?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_7.toLong())
        }
        val _tmp_8: Int? = entity.episodeNotForSale?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_8.toLong())
        }
        // episodeFreedAt and episodeOpenedAt are nullable Longs, bound as they are, with NULL
        // meaning no value.
        val _tmp_9: Long? = entity.episodeFreedAt
        if (_tmp_9 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_9)
        }
        val _tmp_10: Long? = entity.episodeOpenedAt
        if (_tmp_10 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_10)
        }
        val _tmp_11: Int? = entity.commentEnabled?.let { if (it) 1 else 0 }
        if (_tmp_11 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_11.toLong())
        }
        // lastViewedIndex fills position 27, matching the last placeholder in the VALUES list.
        val _tmp_12: Int? = entity.lastViewedIndex
        if (_tmp_12 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_12.toLong())
        }
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction (read-only false, transaction
   * true), so the single upsert either commits fully or not at all.
   */
  public override suspend fun insert(episode: ComicEpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComicEpisodeEntity.insert(_connection, episode)
  }

  /**
   * Keeps only rows of comicAlias whose episode alias appears in excludedAliases and deletes
   * everything else, including every row of any other comic. Example: with comicAlias a and
   * excludedAliases [e1, e2], rows (a, e1) and (a, e2) stay, while (a, e3) and (b, e1) are
   * removed.
   */
  public override suspend fun deleteExcept(comicAlias: String, excludedAliases: List<String>): Unit {
    // The SQL is built per call because the number of placeholders inside NOT IN depends on the
    // list size. The prefix already holds the two comic alias placeholders.
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM ComicEpisodeEntities WHERE comic_episode_comic_alias != ? OR (comic_episode_comic_alias = ? AND comic_episode_episode_alias NOT IN (")
    // Appends one ? per element, comma separated, so two aliases give NOT IN (?,?). An empty list
    // appends nothing and yields NOT IN (), which SQLite accepts and treats as true, so every row
    // is deleted.
    appendPlaceholders(_stringBuilder, excludedAliases.size)
    val query: String = _stringBuilder.append("))").toString()
    // Runs as one write transaction. use closes the statement even if binding or stepping throws.
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(query).use { _stmt ->
        var _argIndex: Int = 1
        // Parameters 1 and 2 both take comicAlias, one for the != test and one for the = test in
        // the two halves of the WHERE clause.
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, comicAlias)
        // Excluded aliases take positions 3 onward in list order. The statement therefore binds
        // size + 2 parameters, and the list must stay within SQLite's per-statement parameter
        // limit.
        _argIndex = 3
        for (_item: String in excludedAliases) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE. It yields no rows, so its return value is not read.
        _stmt.step()
      }
    }
  }

  /**
   * Removes every row in ComicEpisodeEntities, whatever its comic or episode.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ComicEpisodeEntities"
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Looks up one cached episode by its comic alias and episode alias and maps the row back to
   * ComicEpisodeEntity. Returns null when no row matches.
   */
  public override suspend fun findByComicAndEpisodeAlias(comicAlias: String, episodeAlias: String): ComicEpisodeEntity? {
    val _sql: String = "SELECT * FROM ComicEpisodeEntities WHERE comic_episode_comic_alias = ? AND comic_episode_episode_alias = ? LIMIT 1"
    // Runs on a read-only connection without a transaction (read-only true, transaction false).
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicAlias)
        _argIndex = 2
        _stmt.bindText(_argIndex, episodeAlias)
        // Column positions are found by name once, before stepping, because the query uses SELECT
        // * and the code assumes no column order. getColumnIndexOrThrow throws if a column is
        // missing, so a schema mismatch surfaces before any value is read.
        val _columnIndexOfComicEpisodeComicId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_id")
        val _columnIndexOfComicEpisodeComicAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_alias")
        val _columnIndexOfComicEpisodeComicTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_title")
        val _columnIndexOfComicEpisodeComicGenre: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_genre")
        val _columnIndexOfComicEpisodeComicBadges: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_badges")
        val _columnIndexOfComicEpisodeComicUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_updated_at")
        val _columnIndexOfComicEpisodeComicShuffle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_shuffle")
        val _columnIndexOfComicEpisodeComicRating: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_rating")
        val _columnIndexOfComicEpisodeComicCrossview: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_crossview")
        val _columnIndexOfComicEpisodeComicExpired: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_expired")
        val _columnIndexOfComicEpisodeComicNotForSale: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comic_not_for_sale")
        val _columnIndexOfComicEpisodeEpisodeId: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_id")
        val _columnIndexOfComicEpisodeEpisodeAlias: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_alias")
        val _columnIndexOfComicEpisodeEpisodeType: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_type")
        val _columnIndexOfComicEpisodeEpisodeTitle: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_title")
        val _columnIndexOfComicEpisodeEpisodeDescription: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_description")
        val _columnIndexOfComicEpisodeEpisodeComment: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_comment")
        val _columnIndexOfComicEpisodeEpisodeCoin: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_coin")
        val _columnIndexOfComicEpisodeEpisodeUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_updated_at")
        val _columnIndexOfComicEpisodeEpisodeLeftToRight: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_left_to_right")
        val _columnIndexOfComicEpisodeEpisodeBgm: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_bgm")
        val _columnIndexOfComicEpisodeEpisodeExpired: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_expired")
        val _columnIndexOfComicEpisodeEpisodeNotForSale: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_not_for_sale")
        val _columnIndexOfComicEpisodeEpisodeFreedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_freed_at")
        val _columnIndexOfComicEpisodeEpisodeOpenedAt: Int = getColumnIndexOrThrow(_stmt, "comic_episode_episode_opened_at")
        val _columnIndexOfCommentEnabled: Int = getColumnIndexOrThrow(_stmt, "comic_episode_comment_enabled")
        val _columnIndexOfLastViewedIndex: Int = getColumnIndexOrThrow(_stmt, "comic_episode_last_viewed_index")
        // Assigned in exactly one branch below, holding either the mapped entity or null.
        val _result: ComicEpisodeEntity?
        if (_stmt.step()) {
          // Non-null columns are read directly with getText or getLong. Nullable ones are checked
          // with isNull first, so a NULL cell becomes a Kotlin null.
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicEpisodeComicId)
          val _tmpComicAlias: String
          _tmpComicAlias = _stmt.getText(_columnIndexOfComicEpisodeComicAlias)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicEpisodeComicTitle)
          val _tmpComicGenre: String
          _tmpComicGenre = _stmt.getText(_columnIndexOfComicEpisodeComicGenre)
          val _tmpComicBadges: String
          _tmpComicBadges = _stmt.getText(_columnIndexOfComicEpisodeComicBadges)
          val _tmpComicUpdatedAt: Long
          _tmpComicUpdatedAt = _stmt.getLong(_columnIndexOfComicEpisodeComicUpdatedAt)
          val _tmpComicShuffle: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeComicShuffle)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfComicEpisodeComicShuffle).toInt()
          }
          // Any non-zero integer reads as true and 0 reads as false, so a stored 2 also becomes
          // true. NULL stays null.
          _tmpComicShuffle = _tmp?.let { it != 0 }
          val _tmpComicRating: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeComicRating)) {
            _tmpComicRating = null
          } else {
            _tmpComicRating = _stmt.getLong(_columnIndexOfComicEpisodeComicRating).toInt()
          }
          val _tmpComicCrossview: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeComicCrossview)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfComicEpisodeComicCrossview).toInt()
          }
          _tmpComicCrossview = _tmp_1?.let { it != 0 }
          val _tmpComicExpired: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeComicExpired)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfComicEpisodeComicExpired).toInt()
          }
          _tmpComicExpired = _tmp_2?.let { it != 0 }
          val _tmpComicNotForSale: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeComicNotForSale)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfComicEpisodeComicNotForSale).toInt()
          }
          _tmpComicNotForSale = _tmp_3?.let { it != 0 }
          val _tmpEpisodeId: Long
          _tmpEpisodeId = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeId)
          val _tmpEpisodeAlias: String
          _tmpEpisodeAlias = _stmt.getText(_columnIndexOfComicEpisodeEpisodeAlias)
          val _tmpEpisodeType: String
          _tmpEpisodeType = _stmt.getText(_columnIndexOfComicEpisodeEpisodeType)
          val _tmpEpisodeTitle: String
          _tmpEpisodeTitle = _stmt.getText(_columnIndexOfComicEpisodeEpisodeTitle)
          val _tmpEpisodeDescription: String
          _tmpEpisodeDescription = _stmt.getText(_columnIndexOfComicEpisodeEpisodeDescription)
          val _tmpEpisodeComment: String
          _tmpEpisodeComment = _stmt.getText(_columnIndexOfComicEpisodeEpisodeComment)
          val _tmpEpisodeCoin: Int
          // The value is read as a Long and narrowed with toInt, which keeps only the low 32 bits
          // if the stored value exceeds the Int range.
          _tmpEpisodeCoin = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeCoin).toInt()
          val _tmpEpisodeUpdatedAt: Long
          _tmpEpisodeUpdatedAt = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeUpdatedAt)
          val _tmpEpisodeLeftToRight: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeLeftToRight)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeLeftToRight).toInt()
          }
          _tmpEpisodeLeftToRight = _tmp_5?.let { it != 0 }
          val _tmpEpisodeBgm: String?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeBgm)) {
            _tmpEpisodeBgm = null
          } else {
            _tmpEpisodeBgm = _stmt.getText(_columnIndexOfComicEpisodeEpisodeBgm)
          }
          val _tmpEpisodeExpired: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeExpired)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeExpired).toInt()
          }
          _tmpEpisodeExpired = _tmp_7?.let { it != 0 }
          val _tmpEpisodeNotForSale: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeNotForSale)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeNotForSale).toInt()
          }
          _tmpEpisodeNotForSale = _tmp_8?.let { it != 0 }
          val _tmpEpisodeFreedAt: Long?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeFreedAt)) {
            _tmpEpisodeFreedAt = null
          } else {
            _tmpEpisodeFreedAt = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeFreedAt)
          }
          val _tmpEpisodeOpenedAt: Long?
          if (_stmt.isNull(_columnIndexOfComicEpisodeEpisodeOpenedAt)) {
            _tmpEpisodeOpenedAt = null
          } else {
            _tmpEpisodeOpenedAt = _stmt.getLong(_columnIndexOfComicEpisodeEpisodeOpenedAt)
          }
          val _tmpCommentEnabled: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfCommentEnabled)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfCommentEnabled).toInt()
          }
          _tmpCommentEnabled = _tmp_10?.let { it != 0 }
          val _tmpLastViewedIndex: Int?
          if (_stmt.isNull(_columnIndexOfLastViewedIndex)) {
            _tmpLastViewedIndex = null
          } else {
            _tmpLastViewedIndex = _stmt.getLong(_columnIndexOfLastViewedIndex).toInt()
          }
          // Arguments are passed by position, so their order must match the ComicEpisodeEntity
          // constructor exactly. Swapping two fields of the same type would still compile but put
          // values in the wrong fields.
          _result = ComicEpisodeEntity(_tmpComicId,_tmpComicAlias,_tmpComicTitle,_tmpComicGenre,_tmpComicBadges,_tmpComicUpdatedAt,_tmpComicShuffle,_tmpComicRating,_tmpComicCrossview,_tmpComicExpired,_tmpComicNotForSale,_tmpEpisodeId,_tmpEpisodeAlias,_tmpEpisodeType,_tmpEpisodeTitle,_tmpEpisodeDescription,_tmpEpisodeComment,_tmpEpisodeCoin,_tmpEpisodeUpdatedAt,_tmpEpisodeLeftToRight,_tmpEpisodeBgm,_tmpEpisodeExpired,_tmpEpisodeNotForSale,_tmpEpisodeFreedAt,_tmpEpisodeOpenedAt,_tmpCommentEnabled,_tmpLastViewedIndex)
        } else {
          // step returned false, so no row matched the two aliases.
          _result = null
        }
        // LIMIT 1 and the single step together mean at most one row is ever mapped.
        _result
      }
    }
  }

  public companion object
}
