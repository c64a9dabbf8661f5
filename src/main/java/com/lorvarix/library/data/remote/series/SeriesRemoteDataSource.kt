package com.lorvarix.library.data.remote.series

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.series.model.SeriesInventoryGroup
import kotlinx.coroutines.flow.Flow

interface SeriesRemoteDataSource {

    /**
     * Both authToken and each emitted group may be null, so callers must handle absence.
     */
    fun getSeriesContents(
        isRefresh: Boolean,
        seriesId: String,
        locale: LorvarixLocaleType,
        authToken: AuthToken?,
        isAdult: Boolean,
        page: Int
    ): Flow<SeriesInventoryGroup?>

}
