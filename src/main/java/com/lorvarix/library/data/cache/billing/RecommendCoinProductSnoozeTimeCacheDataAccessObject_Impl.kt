/*
 * Implements the snooze DAO over the one-column bestCoinProduct table. The read runs in
 * performSuspending as read-only and outside a transaction, while the insert and the delete run as
 * write transactions on the same RoomDatabase. Each prepared statement is closed in finally,
 * including when step throws.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity

internal class `RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl`(
	__db: RoomDatabase
) : RecommendCoinProductSnoozeTimeCacheDataAccessObject {
	private val __db: RoomDatabase = __db
	
	private val insertAdapterOfRecommendCoinProductSnoozeTimeEntity: EntityInsertAdapter<RecommendCoinProductSnoozeTimeEntity> = object : EntityInsertAdapter<RecommendCoinProductSnoozeTimeEntity>() {
		// There is no on-conflict clause, so the table's constraints decide what an insert does
		// when a timestamp is already stored.
		protected override fun createQuery(): String = "insert into `bestCoinProduct` (`timestamp`) values (?)"

		protected override fun bind(statement: SQLiteStatement, entity: RecommendCoinProductSnoozeTimeEntity) {
			// The timestamp binds to placeholder 1, because bind indexes start at 1; the read
			// below takes column 0.
			statement.bindLong(index = 1, value = entity.timestamp)
		}
	}

	public override suspend fun insertRecommendCoinProductSnoozeTime(recommendCoinProduct: RecommendCoinProductSnoozeTimeEntity): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true, block = { _connection -> 
		insertAdapterOfRecommendCoinProductSnoozeTimeEntity.insert(_connection, recommendCoinProduct)
	})

	public override suspend fun getRecommendCoinProductSnoozeTime(): RecommendCoinProductSnoozeTimeEntity? {
		// There is no order by, so if several snooze times have been inserted, which one limit 1
		// returns is not fixed.
		val _sql: String = "select timestamp from bestCoinProduct limit 1"
		return performSuspending(db = __db, isReadOnly = true, inTransaction = false, block = { _connection -> 
			val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
			try {
				val _result: RecommendCoinProductSnoozeTimeEntity?
				if (_stmt.step()) {
					val _tmpTimestamp: Long
					_tmpTimestamp = _stmt.getLong(index = 0)
					_result = RecommendCoinProductSnoozeTimeEntity(timestamp = _tmpTimestamp)
				} else {
					// No stored snooze time gives null, not an error.
					_result = null
				}
				_result
			} finally {
				_stmt.close()
			}
		})
	}

	/**
	 * Removes every row, so the next read returns null until a new timestamp is inserted.
	 */
	public override suspend fun deleteRecommendCoinProductSnoozeTime() {
		val _sql: String = "delete from bestCoinProduct"
		return performSuspending(db = __db, isReadOnly = false, inTransaction = true, block = { _connection -> 
			val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
			try {
				// One step executes the delete; it yields no rows, so its Boolean result is not
				// needed.
				_stmt.step()
			} finally {
				_stmt.close()
			}
		})
	}

	companion object
}
