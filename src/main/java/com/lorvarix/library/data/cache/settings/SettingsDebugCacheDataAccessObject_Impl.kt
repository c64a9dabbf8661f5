/*
 * Stores and reads one debug-settings record in the SettingsDebugEntities table through Room. The
 * init block builds a single insert adapter, and its SQL and bind positions must match column for
 * column. saveSettingsDebug runs that adapter in a write transaction. loadSettingsDebug looks up
 * columns by name and builds the entity from the first row only.
 */
package com.lorvarix.library.data.cache.settings

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

@Suppress("unused", "ktlint")
public class SettingsDebugCacheDataAccessObject_Impl(
    __db: RoomDatabase,
) : SettingsDebugCacheDataAccessObject {
    private val __db: RoomDatabase

    /**
     * The same adapter is reused for every save, and its three placeholders are bound by position.
     */
    private val __insertAdapterOfSettingsDebugEntity: EntityInsertAdapter<SettingsDebugEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfSettingsDebugEntity = object :
            EntityInsertAdapter<SettingsDebugEntity>() {
            // OR REPLACE makes SQLite drop any row that clashes on a unique or primary key before
            // inserting, so saving the same id again overwrites it instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `SettingsDebugEntities` (`settings_debug_id`,`settings_debug_server`,`settings_debug_image_inspector`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SettingsDebugEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.server)
                // The Boolean is stored as an integer, with true as 1 and false as 0.
                val _tmp: Int = if (entity.imageInspector) 1 else 0
                statement.bindLong(3, _tmp.toLong())
            }
        }
    }

    /**
     * The flags mean not read-only and inside a transaction, so the replace is applied atomically.
     */
    public override suspend fun saveSettingsDebug(settingsDebug: SettingsDebugEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSettingsDebugEntity.insert(_connection, settingsDebug)
        }

    public override suspend fun loadSettingsDebug(): SettingsDebugEntity? {
        val _sql: String = "SELECT * FROM SettingsDebugEntities"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Looking up indices by name means the column order of SELECT * does not matter,
                // and a missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "settings_debug_id")
                val _columnIndexOfServer: Int = getColumnIndexOrThrow(_stmt, "settings_debug_server")
                val _columnIndexOfImageInspector: Int =
                    getColumnIndexOrThrow(_stmt, "settings_debug_image_inspector")
                // Only the first row is stepped, so extra rows are ignored and an empty table
                // yields null.
                val _result: SettingsDebugEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServer: String
                    _tmpServer = _stmt.getText(_columnIndexOfServer)
                    val _tmpImageInspector: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfImageInspector).toInt()
                    // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
                    _tmpImageInspector = _tmp != 0
                    _result = SettingsDebugEntity(_tmpId, _tmpServer, _tmpImageInspector)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a lookup or read throws.
                _stmt.close()
            }
        }
    }

    public companion object
}
