/*
 * Contract for listing a user's pick banners for one content type, with a limit, and for
 * dismissing one banner by comic id.
 */
package com.lorvarix.library.data.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner

import kotlinx.coroutines.flow.Flow

interface PickBannerRepository {
    fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>>
    fun dismissPickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit>
}
