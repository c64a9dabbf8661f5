package com.lorvarix.library.data.remote.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.series.SeriesContents
import com.lorvarix.library.data.remote.series.model.SeriesInventoryGroup
import kotlinx.coroutines.flow.Flow

interface SeriesRemoteDataSource {

    /**
     * The inventories are cached for a day per locale, user type and adult setting; forceUpdate
     * skips the cache. inventoryPosition picks the weekday list (0 to 7).
     */
    fun getSeriesContents(
        forceUpdate: Boolean,
        store: String,
        locale: LorvarixLocaleType,
        token: AuthToken?,
        allowAdult: Boolean,
        inventoryPosition: Int
    ): Flow<SeriesContents>

}
