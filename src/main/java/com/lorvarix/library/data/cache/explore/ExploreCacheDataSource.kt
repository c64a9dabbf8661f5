package com.lorvarix.library.data.cache.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.Flow

interface ExploreCacheDataSource {

    /**
     * Follows the stored preference; a default one is stored first when none is kept yet.
     */
    fun getStateExplorePreference(): Flow<ExplorePreference>

    /**
     * A null preference removes the stored one, so the next read falls back to the default.
     */
    fun setExplorePreference(preference: ExplorePreference?): Flow<ExplorePreference?>

    fun deleteExplorePreference(): Flow<Unit>
}
