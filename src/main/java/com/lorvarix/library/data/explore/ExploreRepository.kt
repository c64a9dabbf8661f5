/*
 * Declares three explore operations, each returning a star-projected Flow, so callers must cast
 * emitted values themselves.
 */
package com.lorvarix.library.data.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.Flow

interface ExploreRepository {
    fun getExplore(): Flow<*>
    fun getExploreByPreference(preference: ExplorePreference?): Flow<*>
    fun getExploreList(): Flow<*>
}
