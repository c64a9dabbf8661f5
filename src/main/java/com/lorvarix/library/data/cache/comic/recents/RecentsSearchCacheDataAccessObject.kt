/*
 * Declares the Room DAO contract for cached recent searches, keyed by an integer hash: an insert,
 * two kinds of delete, and a Flow observing one hash's entry.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.Dao

import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface RecentsSearchCacheDataAccessObject {

    suspend fun insert(entity: RecentsSearchEntity)

    suspend fun deleteByHash(hash: Int)

    suspend fun deleteAll()

    fun observe(hash: Int): Flow<RecentsSearchEntity?>
}
