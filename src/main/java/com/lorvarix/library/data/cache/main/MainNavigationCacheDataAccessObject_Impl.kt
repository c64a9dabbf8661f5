/*
 * Implements the navigation cache DAO over a RoomDatabase with hand-written SQL. Writes use an
 * insertion adapter or a shared delete statement, each built once in init and run inside an
 * explicit transaction through CoroutinesRoom.execute. Reads select only the row whose
 * navigation_id is 1 and map its three integer columns into a MainNavigationEntity, or return null
 * when that row is absent. observeEntity exposes the same read as a Flow that reruns whenever the
 * table changes, while getEntity runs it once.
 */
package com.lorvarix.library.data.cache.main

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class MainNavigationCacheDataAccessObject_Impl(
    __db: RoomDatabase,
) : MainNavigationCacheDataAccessObject {
    /**
     * Every statement and transaction in this class runs against this database, which is assigned
     * once in init.
     */
    private val db: RoomDatabase

    /**
     * Built once and reused for every insert. Its SQL uses INSERT OR REPLACE, so inserting an
     * entity whose navigation_id already exists overwrites that row instead of failing.
     */
    private val __insertionAdapterOfMainNavigationEntity:
        EntityInsertionAdapter<MainNavigationEntity>

    /**
     * Each acquire of this statement must be paired with a release so the compiled statement can
     * be reused across calls.
     */
    private val __preparedStmtOfDelete: SharedSQLiteStatement

    init {
        this.db = __db
        this.__insertionAdapterOfMainNavigationEntity = object :
            EntityInsertionAdapter<MainNavigationEntity>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `MainNavigationEntities` (`navigation_id`,`navigation_notification`,`navigation_present`) VALUES (?,?,?)"

            // Values are bound in the query's column order. Each Int is widened to Long because
            // SQLite integer binding takes a long; for example, present = 3 is bound as 3L at
            // position 3.
            protected override fun bind(statement: SupportSQLiteStatement,
                entity: MainNavigationEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.notification.toLong())
                statement.bindLong(3, entity.present.toLong())
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM MainNavigationEntities"
        }
    }

    /**
     * Runs with the transaction flag set. The insert is kept only if setTransactionSuccessful runs
     * before endTransaction; if insert throws, that step is skipped and the write is rolled back.
     */
    public override suspend fun insertEntity(entity: MainNavigationEntity): Unit =
        CoroutinesRoom.execute(db, true, object : java.util.concurrent.Callable<Unit> {
            public override fun call() {
                db.beginTransaction()
                try {
                    __insertionAdapterOfMainNavigationEntity.insert(entity)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })

    public override suspend fun deleteAll(): Unit =
        CoroutinesRoom.execute(db, true, object : java.util.concurrent.Callable<Unit> {
            public override fun call() {
                // The statement is acquired before the transaction begins and released in finally
                // after endTransaction, so it is handed back even when the delete throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    __preparedStmtOfDelete.release(_stmt)
                }
            }
        })

    /**
     * Collectors receive the raw table flow only after it passes through
     * b0_2.distinctUntilChanged.
     */
    public override fun observeEntity(): Flow<MainNavigationEntity?> =
        b0_2.distinctUntilChanged(observeStoredEntity())

    public fun observeStoredEntity(): Flow<MainNavigationEntity?> {
        val _sql: String = "SELECT * FROM MainNavigationEntities WHERE navigation_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // The single placeholder is bound to 1, the same value as MainNavigationEntity.ID, so only
        // that row is ever read.
        _statement.bindLong(1, 1)
        // Room reruns this callable each time MainNavigationEntities is invalidated, so the same
        // bound statement is queried repeatedly and cannot be released after a single run.
        return CoroutinesRoom.createFlow(db, false, arrayOf("MainNavigationEntities"), object :
            java.util.concurrent.Callable<MainNavigationEntity?> {
            public override fun call(): MainNavigationEntity? {
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    // A missing column makes getColumnIndexOrThrow throw, so a schema mismatch
                    // fails the read instead of mapping the wrong fields.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "navigation_id")
                    val _cursorIndexOfNotification: Int = getColumnIndexOrThrow(_cursor,
                        "navigation_notification")
                    val _cursorIndexOfPresent: Int = getColumnIndexOrThrow(_cursor,
                        "navigation_present")
                    val _result: MainNavigationEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpNotification: Int
                        _tmpNotification = _cursor.getInt(_cursorIndexOfNotification)
                        val _tmpPresent: Int
                        _tmpPresent = _cursor.getInt(_cursorIndexOfPresent)
                        _result = MainNavigationEntity(_tmpId, _tmpNotification, _tmpPresent)}
                    else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query is released only when the callable itself is finalized, because every
            // rerun of the flow still needs it.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun getEntity(): MainNavigationEntity? {
        val _sql: String = "SELECT * FROM MainNavigationEntities WHERE navigation_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, 1)
        // Ties the one-shot query to the calling coroutine so that it can be cancelled along with
        // it.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
            java.util.concurrent.Callable<MainNavigationEntity?> {
            public override fun call(): MainNavigationEntity? {
                // Unlike the flow version, this read runs once, so the statement is released in
                // finally together with the cursor.
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "navigation_id")
                    val _cursorIndexOfNotification: Int = getColumnIndexOrThrow(_cursor,
                        "navigation_notification")
                    val _cursorIndexOfPresent: Int = getColumnIndexOrThrow(_cursor,
                        "navigation_present")
                    val _result: MainNavigationEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpNotification: Int
                        _tmpNotification = _cursor.getInt(_cursorIndexOfNotification)
                        val _tmpPresent: Int
                        _tmpPresent = _cursor.getInt(_cursorIndexOfPresent)
                        _result = MainNavigationEntity(_tmpId, _tmpNotification, _tmpPresent)}
                    else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }
}
