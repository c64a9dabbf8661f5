/*
 * Suspend Room DAO calls that load a GenrePlusPreferenceEntity (null when absent), delete stored
 * ones, and save one.
 */
package com.lorvarix.library.data.cache.genre.detail

import androidx.room.Dao

import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity

@Dao
interface GenrePlusCacheDataAccessObject {
    suspend fun loadPreference(): GenrePlusPreferenceEntity?

    suspend fun deletePreference(): Int

    suspend fun savePreference(entity: GenrePlusPreferenceEntity): Long
}
