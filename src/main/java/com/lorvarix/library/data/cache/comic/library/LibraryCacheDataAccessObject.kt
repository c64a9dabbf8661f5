/*
 * Room DAO contract for the library preference table: observe the stored row, insert or replace
 * it, or clear the whole table, with writes exposed as suspend calls.
 */
package com.lorvarix.library.data.cache.comic.library

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LibraryCacheDataAccessObject {

    /**
     * The implementation emits the row whose id is 1, or null when it is absent, and emits again
     * only when that value changes.
     */
    fun observePreference(): Flow<LibraryPreferenceEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LibraryPreferenceEntity)

    @Query("DELETE FROM LibraryPreferenceEntities")
    suspend fun deleteAll()
}
