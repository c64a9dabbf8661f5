/*
 * Fetches pick banners for a user by passing the token, user id, content type and limit to the
 * pick banner repository, with flowOn moving the repository flow's upstream onto the IO
 * dispatcher.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetPickBanners constructor(
    private val repository: PickBannerRepository
) : GetPickBanners {

    /**
     * This method does no checks, so a zero or negative limit or an empty content type goes to the
     * repository unchanged, and its list is emitted as is.
     */
    override fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>> {
        return repository
            .getPickBanners(
                token = token,
                userId = userId,
                contentType = contentType,
                limit = limit
            )
            .flowOn(Dispatchers.IO)
    }

    companion object
}
