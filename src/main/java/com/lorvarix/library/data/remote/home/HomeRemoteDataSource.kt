/*
 * Declares the home data source in core types. It takes AuthToken, Long ids and Genre lists and
 * returns Flows of core models instead of HomeRemoteApi's DataResponse wrappers. The API layer
 * takes tokens, ids and genres as strings, so an implementation must convert them.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.core.home.HomeStorefarms
import kotlinx.coroutines.flow.Flow

interface HomeRemoteDataSource {

    /**
     * lastViewedComicId may be null here, while the API layer takes it as a string.
     */
    fun getHomeCurations(
        token: AuthToken,
        lastViewedComicId: Long?,
        excludedGenres: List<Genre>?
    ): Flow<HomeCurations>

    fun getHomeStorefarms(token: AuthToken): Flow<HomeStorefarms>

    fun getHomeRecents(
        token: AuthToken,
        userId: Long
    ): Flow<List<Comic>>

    fun getHomeSubscriptions(
        token: AuthToken,
        userId: Long
    ): Flow<List<Comic>>

    /**
     * This call has no single HomeRemoteApi counterpart, and its tablet and allowAdult inputs are
     * not parameters of any API call.
     */
    fun getHomeContents(
        token: AuthToken,
        tablet: Boolean,
        store: String,
        allowAdult: Boolean,
        excludedGenres: List<Genre>?
    ): Flow<HomeContents>
}
