/*
 * Implements the series preference DAO over Room using three pieces: an insertion adapter that
 * writes rows with INSERT OR REPLACE, a shared DELETE statement that clears the table, and a query
 * flow that reads the row whose id is SeriesPreferenceEntity.ID. Both writes run through
 * CoroutinesRoom.execute inside an explicit transaction. The read flow re-runs its query whenever
 * Room reports a change to SeriesPreferenceEntities, so observers see every insert and delete.
 */
package com.lorvarix.library.data.cache.series

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvarix.library.data.cache.series.model.SeriesPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2
import java.util.concurrent.Callable

class SeriesCacheDataAccessObject_Impl(
	__db: RoomDatabase
) : SeriesCacheDataAccessObject {

	private val __db: RoomDatabase
	private val __insertionAdapterOfSeriesPreferenceEntity: EntityInsertionAdapter<SeriesPreferenceEntity>
	private val __preparedStmtOfDelete: SharedSQLiteStatement

	init {
		this.__db = __db
		this.__insertionAdapterOfSeriesPreferenceEntity =
			object : EntityInsertionAdapter<SeriesPreferenceEntity>(__db) {
				public override fun createQuery(): String {
					// Because preference_id is the primary key and entities default to ID, a
					// second insert overwrites the existing row instead of failing on the key.
					return "INSERT OR REPLACE INTO `SeriesPreferenceEntities` (`preference_id`," +
							"`preference_day_filter`) VALUES (?,?)"
				}

				public override fun bind(
					statement: SupportSQLiteStatement,
					value: SeriesPreferenceEntity
				) {
					// Placeholder indexes are 1-based and follow the column order of the INSERT:
					// index 1 is preference_id and index 2 is preference_day_filter.
					statement.bindLong(1, value.id.toLong())
					statement.bindLong(2, value.dayFilterPosition.toLong())
				}
			}
		// This one statement object is shared across calls, so every acquire in deleteAll must be
		// paired with a release.
		this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
			public override fun createQuery(): String {
				val _query: String = "DELETE FROM SeriesPreferenceEntities"
				return _query
			}
		}
	}

	/**
	 * The callable opens its own transaction, so the insert is committed only when
	 * setTransactionSuccessful is reached. If the insert throws, endTransaction rolls it back.
	 */
	public override suspend fun insertPreference(new: SeriesPreferenceEntity): Unit = CoroutinesRoom.execute(
		__db,
		true, object : java.util.concurrent.Callable<Unit> {
			public override fun call() {
				__db.beginTransaction()
				try {
					__insertionAdapterOfSeriesPreferenceEntity.insert(new)
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
				}
			}
		}
	)

	public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(
		__db,
		true, object : java.util.concurrent.Callable<Unit> {
			public override fun call() {
				// The statement is acquired before the transaction and released in finally after
				// endTransaction. This returns it to the shared pool even when the delete throws.
				val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
				__db.beginTransaction()
				try {
					_stmt.executeUpdateDelete()
					__db.setTransactionSuccessful()
				} finally {
					__db.endTransaction()
					__preparedStmtOfDelete.release(_stmt)
				}
			}
		}
	)

	public override fun observePreference(): Flow<SeriesPreferenceEntity?> {
		return b0_2.distinctUntilChanged(selectPreference())
	}

	// Emits the stored preference row, or null while none has been saved.
	public fun selectPreference(): Flow<SeriesPreferenceEntity?> {
		// The query has one bind argument, and it is fixed to SeriesPreferenceEntity.ID.
		val _statement: RoomSQLiteQuery =
			RoomSQLiteQuery.acquire("SELECT * FROM SeriesPreferenceEntities WHERE preference_id = ?",
				1)
		val _argIndex: Int = 1
		_statement.bindLong(_argIndex, SeriesPreferenceEntity.ID.toLong())
		// Passing false runs reads without a transaction. The table-name array tells Room which
		// table's invalidation triggers a new call() and a new emission.
		return CoroutinesRoom.createFlow(__db, false, arrayOf("SeriesPreferenceEntities"), object : Callable<SeriesPreferenceEntity?> {
			// call() can run once per emission, so the bound query must stay alive for the whole
			// flow. It is released only when this callable is finalized.
			fun finalize() {
				_statement.release()
			}

			public override fun call(): SeriesPreferenceEntity? {
				val _cursor: Cursor = query(__db, _statement, false, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "preference_id")
					val _cursorIndexOfDayFilterPosition: Int =
						getColumnIndexOrThrow(_cursor, "preference_day_filter")
					val _result: SeriesPreferenceEntity?
					if (_cursor.moveToFirst()) {
						val _tmpId: Int
						_tmpId = _cursor.getInt(_cursorIndexOfId)
						val _tmpDayFilterPosition: Int
						_tmpDayFilterPosition = _cursor.getInt(_cursorIndexOfDayFilterPosition)
						_result = SeriesPreferenceEntity(_tmpId, _tmpDayFilterPosition)
					} else {
						_result = null
					}
					return _result
				} finally {
					_cursor.close()
				}
			}
		})
	}
}
