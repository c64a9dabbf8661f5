/*
 * Pairs a cache source for the stored tag-detail preference with a remote source for tagged
 * comics, wrapping every result with b0_2.flowOn and Dispatchers.IO. getTagDetail reads the
 * preference. Despite its name, getTagDetailByPreference writes it through the cache setter.
 * getTagDetailList passes the token through authorized before calling the remote source.
 */
package com.lorvarix.library.data.tag.detail

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

internal class DefaultTagDetailRepository(
    private val cache: TagDetailCacheDataSource,
    private val remote: TagDetailRemoteDataSource
) : TagDetailRepository {

    override fun getTagDetail() =
        b0_2.flowOn(cache.getTagDetailPreference(), Dispatchers.IO)

    override fun getTagDetailByPreference(preference: TagDetailPreference?) =
        b0_2.flowOn(cache.setTagDetailPreference(preference), Dispatchers.IO)

    /**
     * Filter, order, tags, page and size are forwarded unchanged, with no validation or defaults
     * applied here.
     */
    override fun getTagDetailList(
        token: AuthToken?,
        filter: String,
        order: String,
        tags: String,
        page: Int,
        size: Int
    ) =
        b0_2.flowOn(authorized(token) { remote.getTaggedComics(it, filter, order, tags, page, size) }, Dispatchers.IO)

    companion object
}
