/*
 * Persists comic episode bookmarks in the ComicEpisodeBookmarkEntities table of a RoomDatabase.
 * Every method takes a Continuation and runs its work through CoroutinesRoom.execute. An insert
 * flattens a bookmark entity into seven text columns, and findByAlias rebuilds the nested episode
 * and bookmark objects from those same columns. Writes run inside a database transaction. The two
 * delete methods borrow shared compiled statements, which are acquired before each use and
 * released after it. Lookups and deletes by alias both match the comic_episode_comic_alias column.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark;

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

import kotlin.Unit;

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.BookmarkEntity;
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkCacheEntity;
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkEntity;
import com.lorvarix.library.data.cache.core.database.RoomDataBase_Impl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComicEpisodeBookmarkCacheDataAccessObject_Impl implements ComicEpisodeBookmarkCacheDataAccessObject {
  private final RoomDatabase __db;

  // Holds the insert SQL and binds each entity field to its positional parameter; every insert
  // call goes through it.
  private final EntityInsertionAdapter<ComicEpisodeBookmarkEntity> __insertionAdapterOfComicEpisodeBookmarkEntity;

  // Reusable statement that removes the rows for one comic alias; deleteByAlias uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table; deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public ComicEpisodeBookmarkCacheDataAccessObject_Impl(RoomDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfComicEpisodeBookmarkEntity = new EntityInsertionAdapter<ComicEpisodeBookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a primary key or unique
        // constraint overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `ComicEpisodeBookmarkEntities` (`id_uuid`,`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_name_mine`,`comic_episode_name_original`,`bookmark_resource_id`,`bookmark_bookmarked_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ComicEpisodeBookmarkEntity value) {
        // Parameter numbers follow the column list in the query, from 1 for id_uuid to 7 for
        // bookmark_bookmarked_time. A null field is bound as SQL NULL rather than handed to
        // bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // The entity's own alias goes into comic_episode_comic_alias, which is the column that
        // deleteByAlias and findByAlias filter on.
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        // getCachedEpisode() is dereferenced without a check, so it must be non-null or binding
        // throws NullPointerException; the same holds for getBookmark() further down.
        if (value.getCachedEpisode().getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCachedEpisode().getAlias());
        }
        if (value.getCachedEpisode().getNameMine() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCachedEpisode().getNameMine());
        }
        if (value.getCachedEpisode().getNameOriginal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCachedEpisode().getNameOriginal());
        }
        if (value.getBookmark().getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookmark().getId());
        }
        if (value.getBookmark().getBookmarkedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookmark().getBookmarkedTime());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComicEpisodeBookmarkEntities WHERE comic_episode_comic_alias = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComicEpisodeBookmarkEntities";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ComicEpisodeBookmarkEntity entity, Continuation continuation) {
    // Passing true runs the callable as a write transaction through Room's coroutine support, and
    // the Unit result resumes the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComicEpisodeBookmarkEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally hands the shared statement back even when the delete or the
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, so an already empty table completes the
            // same way as a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByAlias(final String alias, Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The alias fills the statement's single placeholder before the transaction starts.
        _stmt.bindString(_argIndex, alias);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByAlias(final String alias, Continuation continuation) {
    // Every bookmark stored under one comic alias comes back in a single list; an alias with no
    // rows yields an empty list.
    final String _sql = "SELECT * FROM ComicEpisodeBookmarkEntities WHERE comic_episode_comic_alias = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, alias);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled, and
    // false marks this call as a read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComicEpisodeBookmarkEntity>>() {
      @Override
      public List<ComicEpisodeBookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_comic_alias");
          final int _cursorIndexOfCachedEpisodeAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_episode_alias");
          final int _cursorIndexOfCachedEpisodeNameMine = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_name_mine");
          final int _cursorIndexOfCachedEpisodeNameOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_name_original");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_resource_id");
          final int _cursorIndexOfBookmarkBookmarkedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_bookmarked_time");
          // Sizing the list with getCount avoids regrowing it while rows are copied.
          final List<ComicEpisodeBookmarkEntity> _result = new ArrayList<ComicEpisodeBookmarkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComicEpisodeBookmarkEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            // Rows are rebuilt in the groups they were written in: the three episode columns form
            // the cached episode and the two bookmark columns form the bookmark, and then the
            // outer entity is assembled.
            final ComicEpisodeBookmarkCacheEntity _tmpCachedEpisode;
            final String _tmpAlias_1;
            _tmpAlias_1 = _cursor.getString(_cursorIndexOfCachedEpisodeAlias);
            final String _tmpNameMine;
            _tmpNameMine = _cursor.getString(_cursorIndexOfCachedEpisodeNameMine);
            final String _tmpNameOriginal;
            _tmpNameOriginal = _cursor.getString(_cursorIndexOfCachedEpisodeNameOriginal);
            _tmpCachedEpisode = new ComicEpisodeBookmarkCacheEntity(_tmpAlias_1,_tmpNameMine,_tmpNameOriginal);
            final BookmarkEntity _tmpBookmark;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfBookmarkId);
            final String _tmpBookmarkedTime;
            _tmpBookmarkedTime = _cursor.getString(_cursorIndexOfBookmarkBookmarkedTime);
            _tmpBookmark = new BookmarkEntity(_tmpId,_tmpBookmarkedTime);
            _item = new ComicEpisodeBookmarkEntity(_tmpUuid,_tmpAlias,_tmpCachedEpisode,_tmpBookmark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a row fails to map.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }, continuation);
  }
}
