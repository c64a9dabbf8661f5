/*
 * Reads and writes the explore-detail preference as flows, and the setter takes a nullable
 * preference and emits a nullable result.
 */
package com.lorvarix.library.data.cache.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.Flow

interface ExploreDetailCacheDataSource {

    fun getExploreDetailPreference(): Flow<ExploreDetailPreference>

    fun setExploreDetailPreference(preference: ExploreDetailPreference?): Flow<ExploreDetailPreference?>
}
