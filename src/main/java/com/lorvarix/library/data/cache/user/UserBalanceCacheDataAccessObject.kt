/*
 * Room DAO for the cached user balance: a Flow of the ID row that emits null when that row is
 * absent, an insert that replaces a row with the same key, and a deleteAll that clears the table.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity.Companion.ID

import kotlinx.coroutines.flow.Flow

@Dao
interface UserBalanceCacheDataAccessObject {

    @Query("SELECT * FROM UserBalanceEntities WHERE user_balance_id = $ID")
    fun observeBalance(): Flow<UserBalanceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBalance(entity: UserBalanceEntity)

    /**
     * Clears every row in the table, whatever its id.
     */
    @Query("DELETE FROM UserBalanceEntities")
    suspend fun deleteAll()
}
