/*
 * Room DAO for the single series preference row: observe it as a flow, write it with
 * insert-or-replace, or clear the whole table.
 */
package com.lorvarix.library.data.cache.series

import androidx.room.Dao
import com.lorvarix.library.data.cache.series.model.SeriesPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SeriesCacheDataAccessObject {

    fun observePreference(): Flow<SeriesPreferenceEntity?>

    suspend fun insertPreference(new: SeriesPreferenceEntity)

    suspend fun deleteAll()

}
