/*
 * Contract for a comic's pick banners, looked up either by content type with a count or by one
 * banner id.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PickBannerRepository {
    fun loadPickBannersByContentType(token: AuthToken?, comicId:Long, contentType: String, count: Int): Flow<*>

    fun loadPickBannersById(token: AuthToken?, comicId:Long, pickBannerId: Long) : Flow<*>

}
