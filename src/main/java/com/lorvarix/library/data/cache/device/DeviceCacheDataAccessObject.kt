package com.lorvarix.library.data.cache.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.device.model.DeviceEntity

@Dao
interface DeviceCacheDataAccessObject {

    /**
     * REPLACE overwrites the row with the same device_id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DeviceEntity)

    /**
     * The stored device row (device_id 1), or null when none is stored.
     */
    @Query("SELECT * FROM DeviceEntities WHERE device_id = 1")
    suspend fun select(): DeviceEntity?

}
