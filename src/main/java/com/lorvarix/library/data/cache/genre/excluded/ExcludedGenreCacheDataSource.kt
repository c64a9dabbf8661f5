package com.lorvarix.library.data.cache.genre.excluded

import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ExcludedGenreCacheDataSource {
    /**
     * A StateFlow always holds a current value, so readers get the visibility without waiting for
     * an emission.
     */
    val excludedGenresVisibilityFlow: StateFlow<Boolean>
    fun getExcludedGenresVisibility(): Flow<Boolean>
    fun setExcludedGenresVisibility(): Flow<Unit>
    fun getExcludedGenres(authToken: AuthToken): Flow<List<ExcludedGenre>>
    fun setExcludedGenres(authToken: AuthToken, excludedGenres: List<ExcludedGenre>): Flow<Unit>
}
