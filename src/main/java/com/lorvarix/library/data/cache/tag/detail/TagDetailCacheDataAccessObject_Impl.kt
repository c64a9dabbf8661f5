/*
 * Saves, reads and clears the tag-detail preference record in the TagDetailPreferenceEntities
 * table through Room. The insert adapter built in init binds id, filter and order by position.
 * saveTagDetail and clearTagDetail run in write transactions, while loadTagDetail maps the first
 * row by column name or returns null. After a clear, a load returns null until the next save.
 */
package com.lorvarix.library.data.cache.tag.detail

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity

@Suppress("unused", "ktlint")
public class TagDetailCacheDataAccessObject_Impl(
    __db: RoomDatabase,
) : TagDetailCacheDataAccessObject {
    private val __db: RoomDatabase

    private val __insertAdapterOfTagDetailPreferenceEntity: EntityInsertAdapter<TagDetailPreferenceEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfTagDetailPreferenceEntity = object :
            EntityInsertAdapter<TagDetailPreferenceEntity>() {
            // OR REPLACE lets a save with an existing key overwrite that row instead of failing on
            // the conflict.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `TagDetailPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)"

            // Positions 1 to 3 must follow the column order in createQuery, and both strings are
            // bound as text.
            protected override fun bind(statement: SQLiteStatement, entity: TagDetailPreferenceEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.filter)
                statement.bindText(3, entity.order)
            }
        }
    }

    public override suspend fun saveTagDetail(tagDetail: TagDetailPreferenceEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfTagDetailPreferenceEntity.insert(_connection, tagDetail)
        }

    public override suspend fun loadTagDetail(): TagDetailPreferenceEntity? {
        val _sql: String = "SELECT * FROM TagDetailPreferenceEntities"
        // This read runs as read-only and outside a transaction because only one SELECT executes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Resolving columns by name keeps the SELECT * column order irrelevant, and an
                // absent column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "preference_id")
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "preference_filter")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "preference_order")
                // Only the first row is used, so further rows are ignored and an empty table gives
                // null.
                val _result: TagDetailPreferenceEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpFilter: String
                    _tmpFilter = _stmt.getText(_columnIndexOfFilter)
                    val _tmpOrder: String
                    _tmpOrder = _stmt.getText(_columnIndexOfOrder)
                    _result = TagDetailPreferenceEntity(_tmpId, _tmpFilter, _tmpOrder)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block closes the statement whether or not reading throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun clearTagDetail() {
        // With no WHERE clause every row is deleted, and an empty table is left as it is without
        // error.
        val _sql: String = "DELETE FROM TagDetailPreferenceEntities"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE, which returns no rows, so its result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
