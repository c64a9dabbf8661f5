package com.lorvarix.library.data.cache.home

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity

@Dao
interface HomeCacheDataAccessObject {

    @Upsert
    suspend fun upsert(entity: HomeCurationsLastViewedComicEntity)

    /**
     * The data source writes one fixed-id row; this reads it, or returns null when empty.
     */
    @Query("SELECT * FROM HomeCurationsLastViewedComicEntities WHERE home_curations_id = 1")
    suspend fun getLastViewedComic(): HomeCurationsLastViewedComicEntity?

    @Query("DELETE FROM HomeCurationsLastViewedComicEntities")
    suspend fun deleteHomeCurationsLastViewedComicFor()
}
