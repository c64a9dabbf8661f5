package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the user's excluded genres in memory, per bearer token, and whether the exclusion
 * settings are shown.
 */
interface ExcludedGenreCacheDataSource {
    fun getStateExcludedGenresVisibility(): Flow<Boolean>
    fun setExcludedGenresVisibility(): Flow<Boolean>

    /**
     * Emits null when nothing is cached for this token yet.
     */
    fun getExcludedGenres(token: AuthToken): Flow<List<Genre>?>
    fun setExcludedGenres(token: AuthToken, list: List<Genre>?): Flow<List<Genre>?>

    /**
     * The live cache state; it follows every stored list.
     */
    fun getExcludedGenresState(): MutableStateFlow<List<Genre>?>
}
