/*
 * Implements PickBannerRepository by forwarding both calls to PickBannerRemoteDataSource with
 * their arguments unchanged. Each remote flow is passed with o0_2.io to c.flowOn, and that result
 * is returned.
 */
package com.lorvarix.library.data.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteDataSource

import kotlinx.coroutines.flow.Flow
import s0.a.o0_2

import y.a.a.a.y0.m.k1.c

internal class DefaultPickBannerRepository(private val remote: PickBannerRemoteDataSource) : PickBannerRepository {

    override fun getPickBanners(token: AuthToken, userId: Long, contentType: String, limit: Int): Flow<List<PickBanner>> {
        // Runs the remote flow on the given coroutine dispatcher.
        return c.flowOn(remote.getPickBanners(token, userId, contentType, limit), o0_2.io)
    }

    /**
     * The names differ across layers: dismissPickBanner here forwards to the remote
     * removePickBanner with the same token, user id and comic id.
     */
    override fun dismissPickBanner(token: AuthToken, userId: Long, comicId: Long): Flow<Unit> {
        return c.flowOn(remote.removePickBanner(token, userId, comicId), o0_2.io)
    }

    companion object

}
