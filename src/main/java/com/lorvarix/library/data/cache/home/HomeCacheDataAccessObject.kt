package com.lorvarix.library.data.cache.home

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import common.CacheRequest

@Dao
interface HomeCacheDataAccessObject {

    @Upsert
    suspend fun upsert(entity: HomeCurationsLastViewedComicEntity)

    /**
     * The data source writes one fixed-id row; LIMIT 1 reads it, or returns null when empty.
     */
    @Query("SELECT * FROM home_curations_last_comic_id LIMIT 1")
    suspend fun getLastViewedComic(): HomeCurationsLastViewedComicEntity?

    fun handle(request: CacheRequest): Any?
}
