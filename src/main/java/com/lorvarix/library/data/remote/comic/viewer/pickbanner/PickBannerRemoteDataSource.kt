/*
 * Declares flow-based pick banner operations that take an AuthToken rather than a raw token string
 * and return domain PickBanner lists or Unit.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.Flow

interface PickBannerRemoteDataSource {
    fun getPickBanners(
        token: AuthToken,
        userId: Long,
        contentType: String,
        limit: Int
    ): Flow<List<PickBanner>>

    fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit>
}
