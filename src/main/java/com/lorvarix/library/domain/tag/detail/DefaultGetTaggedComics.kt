/*
 * Forwards all six arguments in order to the tag-detail repository's list call, returning it as
 * Flow<Any> with upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.tag.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.tag.detail.TagDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetTaggedComics(
    private val repository: TagDetailRepository
) : GetTaggedComics {

    /**
     * Names differ from GetTaggedComics's, so named arguments must match whichever type the caller
     * holds.
     */
    override fun getTaggedComics(
        token: AuthToken?,
        filter: String,
        order: String,
        tags: String,
        page: Int,
        sizeType: Int
    ): Flow<Any> =
        (repository.getTagDetailList(
            token,
            filter,
            order,
            tags,
            page,
            sizeType
        ) as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
