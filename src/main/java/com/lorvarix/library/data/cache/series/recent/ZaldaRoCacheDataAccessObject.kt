/*
 * Declares the Room access contract for one stored preference row: clearing the table, observing
 * the row as a flow, and writing a row.
 */
package com.lorvarix.library.data.cache.series.recent

import androidx.room.Dao
import com.lorvarix.library.data.cache.series.recent.model.ZaldaRoPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ZaldaRoCacheDataAccessObject {

    suspend fun deleteAll()

    fun observeZaldaRoPreference(): Flow<ZaldaRoPreferenceEntity?>

    suspend fun insertZaldaRoPreference(entity: ZaldaRoPreferenceEntity)
}
