/*
 * Stores, clears and reads bookmark-time records in the Room table BookmarkTimeEntities through
 * three coroutine-style methods. Each method hands a Callable to CoroutinesRoom.execute and
 * finishes through the caller's Continuation. The constructor builds the insertion adapter and the
 * shared DELETE statement once, on the same RoomDatabase, and the writes reuse them. The read
 * builds a fresh one-argument query on every call and always looks up id 1, so a row stored under
 * any other id is never returned by getBookmarkTime.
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

import com.lorvarix.library.data.cache.comic.bookmark.model.BookmarkTimeEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkTimeCacheDataAccessObject_Impl implements BookmarkTimeCacheDataAccessObject {
    // Owns every transaction opened here and is the database that both the adapter and the shared
    // statement were built on.
    private final RoomDatabase __db;

    // Built once and reused by each insert, it maps one entity onto the seven placeholders of the
    // INSERT OR REPLACE statement.
    private final EntityInsertionAdapter<BookmarkTimeEntity> __insertionAdapterOfBookmarkTimeEntity;

    // Must be acquired before each use and released afterwards, as deleteAll does, so the
    // underlying statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public BookmarkTimeCacheDataAccessObject_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarkTimeEntity = new EntityInsertionAdapter<BookmarkTimeEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert whose bookmark_time_id already exists overwrites that
                // row instead of failing; inserting two entities with id 1 leaves one row holding
                // the later values.
                return "INSERT OR REPLACE INTO `BookmarkTimeEntities` (`bookmark_time_id`,`bookmark_time_comic_alias`,`bookmark_time_comic_title`,`bookmark_time_episode_alias`,`bookmark_time_bookmark_at`,`bookmark_time_bookmark_viewer`,`bookmark_time_bookmark_offset`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkTimeEntity value) {
                // Placeholders are 1-based and follow the column order above. The id, bookmark
                // time and offset are primitives and are always bound, while each of the four
                // string fields binds NULL when its getter returns null.
                stmt.bindLong(1, value.getId());
                if (value.getComicAlias() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getComicAlias());
                }
                if (value.getComicTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getComicTitle());
                }
                if (value.getEpisodeAlias() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEpisodeAlias());
                }
                stmt.bindLong(5, value.getBookmarkAt());
                if (value.getBookmarkViewer() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBookmarkViewer());
                }
                stmt.bindLong(7, value.getBookmarkOffset());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed, not only the id 1 row that
                // getBookmarkTime reads.
                final String _query = "DELETE FROM BookmarkTimeEntities";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final BookmarkTimeEntity bookmarkTime, Continuation<? super Unit> $completion) {
        // The true flag runs the Callable as a write in a transaction context, and the Unit result
        // reaches the caller through $completion rather than as the direct return value.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The row is committed only if setTransactionSuccessful is reached; if the adapter
                // throws, endTransaction in finally rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBookmarkTimeEntity.insert(bookmarkTime);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally
                // after it ends, so it goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getBookmarkTime(Continuation<? super BookmarkTimeEntity> $completion) {
        // The placeholder is bound to the constant 1 below, so at most the single row with id 1
        // comes back; inserting an entity with id 2 leaves this method returning null.
        final String _sql = "SELECT * FROM BookmarkTimeEntities WHERE bookmark_time_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 1);
        // Allows Room to cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookmarkTimeEntity>() {
            @Override
            public BookmarkTimeEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index lookup throws if the result lacks that column, so a renamed or
                    // dropped column fails here instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_id");
                    final int _cursorIndexOfComicAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_comic_alias");
                    final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_comic_title");
                    final int _cursorIndexOfEpisodeAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_episode_alias");
                    final int _cursorIndexOfBookmarkAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_bookmark_at");
                    final int _cursorIndexOfBookmarkViewer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_bookmark_viewer");
                    final int _cursorIndexOfBookmarkOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_time_bookmark_offset");
                    final BookmarkTimeEntity _result;
                    // Only the first row is mapped. When no row has id 1 the result is null, so
                    // callers must handle a missing bookmark time.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        // The id is read back as an int, although insert binds it with bindLong.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpComicAlias;
                        // Each nullable text column is checked with isNull and becomes null. The
                        // numeric columns are read directly, so a NULL there comes back as the
                        // cursor's default value.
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
                        _tmpBookmarkAt = _cursor.getLong(_cursorIndexOfBookmarkAt);
                        final String _tmpBookmarkViewer;
                        if (_cursor.isNull(_cursorIndexOfBookmarkViewer)) {
                            _tmpBookmarkViewer = null;
                        } else {
                            _tmpBookmarkViewer = _cursor.getString(_cursorIndexOfBookmarkViewer);
                        }
                        final int _tmpBookmarkOffset;
                        _tmpBookmarkOffset = _cursor.getInt(_cursorIndexOfBookmarkOffset);
                        // Arguments are passed positionally and must stay in the order that the
                        // BookmarkTimeEntity constructor declares.
                        _result = new BookmarkTimeEntity(_tmpId,_tmpComicAlias,_tmpComicTitle,_tmpEpisodeAlias,_tmpBookmarkAt,_tmpBookmarkViewer,_tmpBookmarkOffset);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query in finally happens even
                    // when mapping throws partway.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
