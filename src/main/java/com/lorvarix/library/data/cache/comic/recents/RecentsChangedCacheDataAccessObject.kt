/*
 * Room DAO for the recents_changed table. Both queries read only the row with id 1, and insert
 * writes a RecentsChangedEntity that carries its own id.
 */
package com.lorvarix.library.data.cache.comic.recents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentsChangedCacheDataAccessObject {

    @Query("""
        SELECT * FROM recents_changed
        WHERE id = 1
    """)
    suspend fun queryChanged()

    @Query("""
        SELECT * FROM recents_changed
        WHERE id = 1
    """)
    /**
     * Emits null while no row with id 1 exists, and emits again whenever Room sees the table
     * change.
     */
    fun observeChanged(): Flow<RecentsChangedEntity?>

    /**
     * With REPLACE, inserting a row whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentsChangedEntity)

}
