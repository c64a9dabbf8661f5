/*
 * Room-backed access to bookmark locations stored in the BookmarkLocationEntities table, exposed
 * as suspending calls through CoroutinesRoom.execute. getLocation reads one row for a comic alias
 * and insert writes with replace-on-conflict. deleteByAuthority removes rows for an alias and
 * deleteAll clears the table. Every operation shares the single __db instance, and each write runs
 * inside its own transaction.
 */
package com.lorvarix.library.data.cache.comic.bookmark;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkLocationEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class BookmarkLocationCacheDataAccessObject_Impl implements BookmarkLocationCacheDataAccessObject {
  private final RoomDatabase __db;

  /**
   * Binds an entity's six fields to the INSERT placeholders in column order: alias, title, episode
   * alias, bookmarkAt, viewer, then offset.
   */
  private final EntityInsertionAdapter<BookmarkLocationEntity> __insertionAdapterOfBookmarkLocationEntity;

  /**
   * A reusable statement for deleting by alias. It is acquired and then released around each
   * deleteByAuthority call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A reusable statement with no parameters, used only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public BookmarkLocationCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkLocationEntity = new EntityInsertionAdapter<BookmarkLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing PRIMARY KEY or UNIQUE value
        // replaces the old row instead of failing. Which columns carry such keys is set by the
        // entity definition.
        return "INSERT OR REPLACE INTO `BookmarkLocationEntities` (`bookmark_location_comic_alias`,`bookmark_location_comic_title`,`bookmark_location_episode_alias`,`bookmark_location_bookmark_at`,`bookmark_location_bookmark_viewer`,`bookmark_location_bookmark_offset`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkLocationEntity value) {
        // Nullable strings bind as SQL NULL. Placeholder indexes are 1-based.
        if (value.getComicAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComicAlias());
        }
        if (value.getComicTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComicTitle());
        }
        if (value.getEpisodeAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpisodeAlias());
        }
        // bookmarkAt and bookmarkOffset bind directly with no null branch. The offset is widened
        // from int to long by bindLong.
        stmt.bindLong(4, value.getBookmarkAt());
        if (value.getBookmarkViewer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookmarkViewer());
        }
        stmt.bindLong(6, value.getBookmarkOffset());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The alias is bound in deleteByAuthority. A null alias binds NULL, and because "= NULL"
        // is never true in SQL, that call deletes nothing.
        final String _query = "DELETE FROM BookmarkLocationEntities WHERE bookmark_location_comic_alias = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every bookmark row.
        final String _query = "DELETE FROM BookmarkLocationEntities";
        return _query;
      }
    };
  }

  @Override
  public Object getLocation(final String alias, Continuation $completion) {
    final String _sql = "SELECT * FROM BookmarkLocationEntities WHERE bookmark_location_comic_alias = ?";
    // The pooled query is sized for one argument. It goes back to the pool in the finally block
    // inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    // The cancellation signal lets the running query be aborted if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookmarkLocationEntity>() {
      @Override
      public BookmarkLocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name before reading. A column missing from the result
          // makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfComicAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_comic_alias");
          final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_comic_title");
          final int _cursorIndexOfEpisodeAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_episode_alias");
          final int _cursorIndexOfBookmarkAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_bookmark_at");
          final int _cursorIndexOfBookmarkViewer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_bookmark_viewer");
          final int _cursorIndexOfBookmarkOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_location_bookmark_offset");
          // No matching row yields null
          final BookmarkLocationEntity _result;
          // Only the first row is read. If several rows share the alias, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpComicAlias;
            if (_cursor.isNull(_cursorIndexOfComicAlias)) {
              _tmpComicAlias = null;
            } else {
              _tmpComicAlias = _cursor.getString(_cursorIndexOfComicAlias);
            }
            final String _tmpComicTitle;
            if (_cursor.isNull(_cursorIndexOfComicTitle)) {
              _tmpComicTitle = null;
            } else {
              _tmpComicTitle = _cursor.getString(_cursorIndexOfComicTitle);
            }
            final String _tmpEpisodeAlias;
            if (_cursor.isNull(_cursorIndexOfEpisodeAlias)) {
              _tmpEpisodeAlias = null;
            } else {
              _tmpEpisodeAlias = _cursor.getString(_cursorIndexOfEpisodeAlias);
            }
            final long _tmpBookmarkAt;
            // This value is read with no isNull check because the entity holds it as a primitive.
            _tmpBookmarkAt = _cursor.getLong(_cursorIndexOfBookmarkAt);
            final String _tmpBookmarkViewer;
            if (_cursor.isNull(_cursorIndexOfBookmarkViewer)) {
              _tmpBookmarkViewer = null;
            } else {
              _tmpBookmarkViewer = _cursor.getString(_cursorIndexOfBookmarkViewer);
            }
            final int _tmpBookmarkOffset;
            _tmpBookmarkOffset = _cursor.getInt(_cursorIndexOfBookmarkOffset);
            // The constructor arguments follow the table's column order, so changing the entity's
            // parameter order must be matched here.
            _result = new BookmarkLocationEntity(_tmpComicAlias,_tmpComicTitle,_tmpEpisodeAlias,_tmpBookmarkAt,_tmpBookmarkViewer,_tmpBookmarkOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query both happen in finally, so a failed read
          // still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BookmarkLocationEntity locationEntity, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkLocationEntity.insert(locationEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByAuthority(final String alias, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The argument is bound before beginTransaction because the statement object is already
        // acquired and ready.
        int _argIndex = 1;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, so the next caller gets it
          // back in a usable state.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }
}
