/*
 * Room DAO storing collections search rows keyed by an Int hash, with a live Flow read, a
 * replacing insert, and deletes by hash or of the whole table.
 */
package com.lorvarix.library.data.cache.comic.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionsSearchCacheDataAccessObject {

    /**
     * Emits null while no row has this hash, and emits again whenever the table changes.
     */
    @Query(value = "SELECT * FROM CollectionsSearchEntities WHERE collections_search_hash = :hash")
    fun getCollectionsSearch(hash: Int): Flow<CollectionsSearchEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CollectionsSearchEntity)

    /**
     * Removes only the row for this hash; other searches stay stored.
     */
    @Query(value = "DELETE FROM CollectionsSearchEntities WHERE collections_search_hash = :hash")
    suspend fun deleteById(hash: Int)

    @Query("DELETE FROM CollectionsSearchEntities")
    suspend fun delete()

}
