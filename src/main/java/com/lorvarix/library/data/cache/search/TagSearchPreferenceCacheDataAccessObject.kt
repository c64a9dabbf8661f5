/*
 * Room DAO for tag search preferences looked up by tab and language-with-country. Inserts replace
 * a conflicting row, deleteAll clears the table, and find returns one matching row or null.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity

@Dao
interface TagSearchPreferenceCacheDataAccessObject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TagSearchPreferenceEntity)

    @Query("DELETE FROM TagSearchPreferenceEntities")
    suspend fun deleteAll()

    /**
     * find is not a suspend function, so its implementation runs the query while blocking the
     * calling thread.
     */
    @Query("SELECT * FROM TagSearchPreferenceEntities WHERE preference_tab = :tab AND preference_language_with_country = :languageWithCountry")
    fun find(tab: String, languageWithCountry: String): TagSearchPreferenceEntity?
}
