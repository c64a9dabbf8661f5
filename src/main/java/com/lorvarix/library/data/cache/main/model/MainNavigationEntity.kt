/*
 * Room entity for the MainNavigationEntities table; notification and present both default to 0.
 */
package com.lorvarix.library.data.cache.main.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MainNavigationEntities")
data class MainNavigationEntity(

    @PrimaryKey
    @ColumnInfo(name = "navigation_id")
    val id: Int = ID,

    @ColumnInfo(name = "navigation_notification")
    val notification: Int = 0,

    @ColumnInfo(name = "navigation_present")
    val present: Int = 0,

    ) {
    companion object {
        /**
         * This is the default key. Every DAO read binds 1, so rows with other ids are never
         * returned.
         */
        const val ID = 1
    }
}
