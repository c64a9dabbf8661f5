/*
 * Cache contract exposing preference observation and updates as star-projected flows. An update
 * accepts a null preference.
 */
package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference

import kotlinx.coroutines.flow.Flow

interface GenrePlusCacheDataSource {
    fun observePreference(): Flow<*>
    fun updatePreference(preference: GenrePlusPreference?): Flow<*>
}
