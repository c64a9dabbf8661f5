/*
 * Contract for loading a page of pick banners filtered by content type.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetPickBanners {
    fun loadPickBanners(token: AuthToken?, id : Long, contentType: String, page: Int): Flow<*>
}
