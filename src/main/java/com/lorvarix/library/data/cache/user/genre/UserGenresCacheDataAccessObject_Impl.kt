/*
 * Implements the genre cache DAO on a RoomDatabase. The insert goes through a prepared INSERT OR
 * REPLACE adapter, getAll maps each row of SELECT * to a UserGenresEntity, and delete runs an
 * unfiltered DELETE. Every call runs inside performSuspending, and db and the adapter are set in
 * init.
 */
package com.lorvarix.library.data.cache.user.genre

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity

@Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class UserGenresCacheDataAccessObject_Impl(
	__db: RoomDatabase,
) : UserGenresCacheDataAccessObject {
	private val db: RoomDatabase

	private val insertAdapter: EntityInsertAdapter<UserGenresEntity>

	override suspend fun insert(entity: UserGenresEntity) {
		// The flags mark this write as not read-only and run it inside a transaction.
		return performSuspending(db, false, true) { _connection ->
			insertAdapter.insert(_connection, entity)
		}
	}

	override suspend fun getAll(): List<UserGenresEntity>? {
		val _sql: String = "SELECT * FROM UserGenresEntity"
		// The read is read-only and runs outside a transaction; it returns an empty list, not
		// null, when the table has no rows.
		return performSuspending(db, true, false, { _connection ->
			_connection.prepare(_sql).use { _stmt ->
				val _columnIndexOfUserId: Int = 0
				// Columns are read by fixed position, so these indices must match the column order
				// that SELECT * returns for the table.
				val _columnIndexOfSerializedGenres: Int = 2
				val _columnIndexOfIsGenrePreferenceSet: Int = 1
				buildList {
					while (_stmt.step()) {
						val _item: UserGenresEntity
						val _tmpUserId: Long
						_tmpUserId = _stmt.getLong(_columnIndexOfUserId)
						val _tmpSerializedGenres: String
						_tmpSerializedGenres = _stmt.getText(_columnIndexOfSerializedGenres)
						val _tmpIsGenrePreferenceSet: Boolean
						val _tmp: Int
						_tmp = _stmt.getLong(_columnIndexOfIsGenrePreferenceSet).toInt()
						// The flag is stored as an integer, and any nonzero value reads back as
						// true.
						_tmpIsGenrePreferenceSet = _tmp != 0
						_item = UserGenresEntity(_tmpUserId, _tmpIsGenrePreferenceSet, _tmpSerializedGenres)
						add(_item)
					}
				}
			}
		})
	}

	override suspend fun delete() {
		return performSuspending(db, false, true) { _connection ->
			val _sql: String = "DELETE FROM UserGenresEntity"
			_connection.prepare(_sql).use { _stmt ->
				_stmt.step()
			}
		}
	}

	init {
		db = __db
		this.insertAdapter = object : EntityInsertAdapter<UserGenresEntity>() {
			protected override fun createQuery(): String =
				"INSERT OR REPLACE INTO `UserGenresEntity` (`userId`,`serializedGenres`,`isGenrePreferenceSet`) VALUES (?,?,?)"

			protected override fun bind(statement: SQLiteStatement, entity: UserGenresEntity) {
				statement.bindLong(1, entity.userId)
				statement.bindText(2, entity.serializedGenres)
				// Booleans are written as 1 or 0, matching the nonzero check in getAll.
				val _tmp: Int = if (entity.isGenrePreferenceSet) 1 else 0
				statement.bindLong(3, _tmp.toLong())
			}
		}
	}

	companion object
}
