/*
 * Flow-based contract over the pick-banner calls, taking an AuthToken instead of a raw string.
 * Removal emits Unit rather than the server response.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import kotlinx.coroutines.flow.Flow

interface PickBannerRemoteDataSource {

    fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit>

    fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>>

}
