/*
 * Implements the default payment method id DAO over the one-column paymentMethods table. Every
 * call runs through performSuspending on the shared RoomDatabase. The insert and the delete run as
 * write transactions, and the read runs read-only outside a transaction. Each prepared statement
 * is closed in finally, so it is released even when step throws.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity

internal class `DefaultPaymentMethodIdCacheDataAccessObject_Impl`(
	__db: RoomDatabase
) : DefaultPaymentMethodIdCacheDataAccessObject {
	private val __db: RoomDatabase = __db
	
	private val insertAdapterOfDefaultPaymentMethodIdEntity: EntityInsertAdapter<DefaultPaymentMethodIdEntity> = object : EntityInsertAdapter<DefaultPaymentMethodIdEntity>() {
		// The statement has no on-conflict clause, so the table's own constraints on id decide
		// what a repeat insert does.
		protected override fun createQuery(): String = "insert into `paymentMethods` (`id`) values (?)"

		protected override fun bind(statement: SQLiteStatement, entity: DefaultPaymentMethodIdEntity) {
			// The id binds to placeholder 1, because bind indexes start at 1; the read below takes
			// column 0.
			statement.bindText(index = 1, value = entity.id)
		}
	}

	public override suspend fun insertDefaultPaymentMethodId(defaultPaymentMethodId: DefaultPaymentMethodIdEntity): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true, block = { _connection -> 
		insertAdapterOfDefaultPaymentMethodIdEntity.insert(_connection, defaultPaymentMethodId)
	})

	public override suspend fun getPaymentMethodId(): DefaultPaymentMethodIdEntity? {
		// There is no order by, so if more than one row has been inserted, which one limit 1
		// returns is not fixed.
		val _sql: String = "select id from paymentMethods limit 1"
		return performSuspending(db = __db, isReadOnly = true, inTransaction = false, block = { _connection -> 
			val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
			try {
				val _result: DefaultPaymentMethodIdEntity?
				if (_stmt.step()) {
					val _tmpId: String
					_tmpId = _stmt.getText(index = 0)
					_result = DefaultPaymentMethodIdEntity(id = _tmpId)
				} else {
					// An empty table yields null, not an error.
					_result = null
				}
				_result
			} finally {
				_stmt.close()
			}
		})
	}

	/**
	 * Removes every row, so getPaymentMethodId returns null until the next insert.
	 */
	public override suspend fun deleteDefaultPaymentMethodId() {
		val _sql: String = "delete from paymentMethods"
		return performSuspending(db = __db, isReadOnly = false, inTransaction = true, block = { _connection -> 
			val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
			try {
				_stmt.step()
			} finally {
				_stmt.close()
			}
		})
	}

	companion object
}
