/*
 * Declares Room access to one stored visibility flag: an insert replaces any row with the same
 * key, and observation streams that row or null.
 */
package com.lorvarix.library.data.cache.genre.excluded

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ExcludedGenresVisibilityCacheDataAccessObject {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ExcludedGenresVisibilityEntity)

    fun observeExcludedGenresVisibility(): Flow<ExcludedGenresVisibilityEntity?>

}
