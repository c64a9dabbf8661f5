/*
 * Stores and reads one device record, made of an id, a hash, a hash IV and an enabled flag, in the
 * DeviceEntities Room table. insert writes it through a prepared INSERT OR REPLACE adapter inside
 * an explicit write transaction, so a conflicting row is replaced instead of causing an error.
 * select reads only the row with device_id 1 and maps it back to a DeviceEntity, or returns null
 * when that row is absent. Both methods run through Room's coroutine executor and take a
 * Continuation, so callers suspend instead of blocking on the database.
 */
package com.lorvarix.library.data.cache.device;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.device.model.DeviceEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class DeviceCacheDataAccessObject_Impl implements DeviceCacheDataAccessObject {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

    public DeviceCacheDataAccessObject_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter binds entity fields to the four placeholders in column order: 1 id, 2 hash,
        // 3 hash IV, 4 enabled flag. A null hash or IV is bound with bindNull instead of being
        // passed to bindString.
        this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceEntity deviceEntity) {
                statement.bindLong(1, deviceEntity.getId());
                if (deviceEntity.getHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deviceEntity.getHash());
                }
                if (deviceEntity.getHashIv() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, deviceEntity.getHashIv());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and select turns
                // any non-zero value back into true.
                statement.bindLong(4, deviceEntity.getHashEnabled() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DeviceEntities` (`device_id`,`device_hash`,`device_hash_iv`,`device_hash_enabled`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public final Object insert(final DeviceEntity deviceEntity, Continuation continuation) {
        // The true argument marks this as transactional work run off the caller's thread. The
        // explicit begin, set-successful and end steps below commit the insert only when it
        // finishes without throwing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                DeviceCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    DeviceCacheDataAccessObject_Impl.this.__insertionAdapterOfDeviceEntity.insert(deviceEntity);
                    // Without this call, endTransaction rolls the insert back, so an exception
                    // thrown by insert leaves the table unchanged.
                    DeviceCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceCacheDataAccessObject_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object select(Continuation continuation) {
        // The query is acquired once per call, outside the callable, and the callable's finally
        // block releases it, so every select needs a fresh acquire.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DeviceEntities WHERE device_id = ?", 1);
        // The id is fixed at 1, so select finds a record only when it was inserted with id 1. For
        // example, an entity inserted with id 2 is stored, but select returns null unless a row
        // with id 1 also exists.
        statement.bindLong(1, 1);
        // The false argument means the read runs without a transaction. The cancellation signal
        // lets the cursor query stop when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<DeviceEntity>() {
            @Override
            public DeviceEntity call() {
                // hashEnabled starts false and only a non-zero stored value sets it. A stored 0
                // gives false and a stored 1 gives true.
                boolean hashEnabled = false;
                Cursor cursor = DBUtil.query(DeviceCacheDataAccessObject_Impl.this.__db, statement, false, null);
                try {
                    // Each column index is looked up by name and the lookup throws if the table
                    // lacks that column. This ties the mapping to the column names used in the
                    // insert query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_hash");
                    int hashIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_hash_iv");
                    int hashEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_hash_enabled");
                    DeviceEntity deviceEntity = null;
                    // An empty result skips this block, so select returns null instead of
                    // throwing. Only the first row is mapped.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String hash = cursor.isNull(hashIndex) ? null : cursor.getString(hashIndex);
                        String hashIv = cursor.isNull(hashIvIndex) ? null : cursor.getString(hashIvIndex);
                        if (cursor.getInt(hashEnabledIndex) != 0) {
                            hashEnabled = true;
                        }
                        deviceEntity = new DeviceEntity(id, hash, hashIv, hashEnabled);
                    }
                    return deviceEntity;
                } finally {
                    // The cursor is closed and the statement released even when reading throws;
                    // statement must not be used after release.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
