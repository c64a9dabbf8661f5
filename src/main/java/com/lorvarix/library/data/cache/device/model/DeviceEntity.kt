/*
 * Room entity for a one-row device table keyed by ID 1. It holds hash and IV strings and an
 * enabled flag that defaults to true.
 */
package com.lorvarix.library.data.cache.device.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DeviceEntities")
data class DeviceEntity(
    @PrimaryKey
    @ColumnInfo(name = "device_id")
    val id: Int = ID,
    @ColumnInfo(name = "device_hash")
    val hash: String = "",
    @ColumnInfo(name = "device_hash_iv")
    val hashIv: String = "",
    @ColumnInfo(name = "device_hash_enabled")
    val hashEnabled: Boolean = true
) {

    companion object {

        const val ID: Int = 1

    }

}
