/*
 * Serves pick banners by passing each request to the remote data source inside authorized(token);
 * upstream work of the flow runs on the IO dispatcher.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultPickBannerRepository(
    private val remote: PickBannerRemoteDataSource
) : PickBannerRepository {
    override fun loadPickBannersByContentType(
        token: AuthToken?,
        comicId: Long,
        contentType: String,
        count: Int
    ): Flow<*> {
       // Passes comicId, contentType and count to the remote unchanged and in the same order.
       return  authorized(token) { remote.getPickBanners(it, comicId, contentType, count) }.flowOn(Dispatchers.IO)
    }

    override fun loadPickBannersById(
        token: AuthToken?,
        comicId: Long,
        pickBannerId: Long
    ): Flow<*> {
        // Passes comicId and pickBannerId to the remote source's removePickBanner call.
        return authorized(token) { remote.removePickBanner(it, comicId, pickBannerId) }.flowOn(Dispatchers.IO)
    }

    companion object
}
