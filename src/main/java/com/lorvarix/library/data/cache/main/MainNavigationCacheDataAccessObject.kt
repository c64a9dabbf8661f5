/*
 * Declares the cache operations on the stored navigation entity: a suspend insert, a one-shot
 * read, a delete of all rows, and an observable stream.
 */
package com.lorvarix.library.data.cache.main

import androidx.room.Dao
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MainNavigationCacheDataAccessObject {

    suspend fun insertEntity(entity: MainNavigationEntity)

    fun observeEntity(): Flow<MainNavigationEntity?>

    suspend fun getEntity(): MainNavigationEntity?

    suspend fun deleteAll()

}
