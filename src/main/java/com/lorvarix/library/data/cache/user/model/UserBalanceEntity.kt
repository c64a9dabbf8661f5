/*
 * Room entity for one balance row of coin, bonus coin and point counts, each defaulting to zero.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserBalanceEntities")
data class UserBalanceEntity(@PrimaryKey @ColumnInfo(name = "user_balance_id") val id: Int = ID,
                             @ColumnInfo(name = "user_balance_coin") val coin: Int = 0,
                             @ColumnInfo(name = "user_balance_bonus_coin") val bonusCoin: Int = 0,
                             @ColumnInfo(name = "user_balance_point") val point: Int = 0) {
    companion object {
        /**
         * Default key of 1, so a default-built balance always addresses the same single row.
         */
        const val ID = 1
    }
}
