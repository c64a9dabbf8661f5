/*
 * Room DAO for the recommendation snooze timestamp kept in bestCoinProduct. It reads the first
 * stored value, inserts one, or clears the table.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.Dao

import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity

@Dao
internal interface RecommendCoinProductSnoozeTimeCacheDataAccessObject {

    suspend fun getRecommendCoinProductSnoozeTime(): RecommendCoinProductSnoozeTimeEntity?

    suspend fun insertRecommendCoinProductSnoozeTime(recommendCoinProduct: RecommendCoinProductSnoozeTimeEntity)

    suspend fun deleteRecommendCoinProductSnoozeTime()

}
