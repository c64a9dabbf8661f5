/*
 * Removes a pick banner by calling the repository's dismiss operation with the token, user id and
 * comic id, and runs the resulting flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultRemovePickBanner constructor(
    private val repository: PickBannerRepository
) : RemovePickBanner {

    /**
     * The comic id here is a Long, while the comic notification use case takes its comic id as a
     * String.
     */
    override fun removePickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit> {
        return repository
            .dismissPickBanner(
                token = token,
                userId = userId,
                comicId = comicId
            )
            .flowOn(Dispatchers.IO)
    }

    companion object
}
