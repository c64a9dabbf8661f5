/*
 * Declares Room access to the recent-books preference table: an observable read, a replacing
 * insert, and a delete of every row.
 */
package com.lorvarix.library.data.cache.book.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentBooksCacheDataAccessObject {

    fun observePreference(): Flow<RecentBooksPreferenceEntity?>

    /**
     * With REPLACE, an insert that conflicts with an existing row overwrites that row instead of
     * raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreference(recentBooksPreference: RecentBooksPreferenceEntity)

    @Query("DELETE FROM RecentBooksPreferenceEntities")
    suspend fun deleteAll()

}
