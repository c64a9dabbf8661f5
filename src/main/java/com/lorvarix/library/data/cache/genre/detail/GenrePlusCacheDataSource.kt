package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference

import kotlinx.coroutines.flow.Flow as g_2

interface GenrePlusCacheDataSource {
    fun observePreference(): g_2<*>
    /**
     * The preference is nullable, so callers may pass null.
     */
    fun updatePreference(preference: GenrePlusPreference?): g_2<*>
}
