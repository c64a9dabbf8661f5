/*
 * Room DAO interface for UserEntity, with two suspend writes and a non-suspending Flow of a
 * nullable UserEntity.
 */
package com.lorvarix.library.data.cache.user

import androidx.room.Dao
import com.lorvarix.library.data.cache.user.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserCacheDataAccessObject {
    suspend fun insert(user: UserEntity)

    suspend fun deleteAll()

    fun observeUser(): Flow<UserEntity?>
}
