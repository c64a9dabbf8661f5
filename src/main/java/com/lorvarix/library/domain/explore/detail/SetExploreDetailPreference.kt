/*
 * Contract for storing an explore detail preference; null is an accepted argument.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.Flow

interface SetExploreDetailPreference {
    fun setExploreDetailPreference(
            preference: ExploreDetailPreference?
    ): Flow<*>
}
