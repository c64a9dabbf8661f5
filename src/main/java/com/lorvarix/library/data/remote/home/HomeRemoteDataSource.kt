package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup
import com.lorvarix.library.data.remote.home.model.HomeStorefarmsResponse
import kotlinx.coroutines.flow.Flow

/**
 * Unlike HomeRemoteApi, takes an AuthToken and raw exclusion lists instead of prepared strings.
 */
interface HomeRemoteDataSource {

    /**
     * lastViewedComicId may be null here, while the API layer requires a string.
     */
    fun getHomeCurations(
        token: AuthToken,
        lastViewedComicId: Long?,
        excludes: List<String>
    ): Flow<List<HomeCurationsResponse>>

    fun getHomeStorefarms(token: AuthToken): Flow<HomeStorefarmsResponse>

    fun getHomeRecents(
        token: AuthToken,
        userId: Long
    ): Flow<List<HomeInventoryComic>>

    fun getHomeSubscriptions(
        token: AuthToken,
        userId: Long
    ): Flow<List<HomeInventoryComic>>

    fun getHomeContents(
        token: AuthToken,
        adult: Boolean,
        store: String,
        personalized: Boolean,
        excludes: List<String>
    ): Flow<HomeInventoryGroup>
}
