/*
 * Implements RemovePickBanner by returning the flow from PickBannerRepository.loadPickBannersById
 * for the given token, id and bannerId, with its upstream collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.comic.viewer.pickbanner.PickBannerRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRemovePickBanner(private val repository: PickBannerRepository) : RemovePickBanner {

    /**
     * The three arguments keep their order when passed on.
     */
    override fun removePickBanner(token: AuthToken?, id: Long, bannerId: Long): Flow<*> =
        repository.loadPickBannersById (
            token,
            id,
            bannerId
        ).flowOn(Dispatchers.IO)

    companion object
}
