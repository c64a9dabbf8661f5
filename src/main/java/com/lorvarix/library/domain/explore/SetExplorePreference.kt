/*
 * Contract for storing an explore preference, which may be null.
 */
package com.lorvarix.library.domain.explore

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.Flow

interface SetExplorePreference {
    fun setExplorePreference(
            preference: ExplorePreference?
    ): Flow<*>
}
