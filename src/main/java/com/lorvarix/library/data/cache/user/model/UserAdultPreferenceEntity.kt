/*
 * Room entity holding one row with an adult flag that defaults to false.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserAdultPreferenceEntities")
data class UserAdultPreferenceEntity(@PrimaryKey @ColumnInfo(name = "preference_id") val id: Int = ID,
                                     @ColumnInfo(name = "preference_adult") val adult: Boolean = false) {
    companion object {
        /**
         * Default primary key, so default-constructed instances share one row.
         */
        const val ID = 1
    }
}
