/*
 * Loads one page of pick banners for a content type by passing the arguments in the same order to
 * PickBannerRepository.loadPickBannersByContentType, with the upstream collected on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetPickBanners(private val repository: PickBannerRepository) : GetPickBanners {

    /**
     * page is forwarded as given, with no range check here.
     */
    override fun loadPickBanners(
        token: AuthToken?,
        id: Long,
        contentType: String,
        page: Int
    ): Flow<*> =
        repository.loadPickBannersByContentType(
            token,
            id,
            contentType,
            page
        ).flowOn(Dispatchers.IO)

    companion object
}
