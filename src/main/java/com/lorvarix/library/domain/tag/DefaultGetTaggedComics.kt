/*
 * Passes the tagged-comics query to the tag repository and moves the upstream flow onto the IO
 * dispatcher, exposing it only as GetTaggedComics.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.tag.TagRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetTaggedComics private constructor(private val repository: TagRepository) : GetTaggedComics {

    /**
     * The filter, order and tags strings reach the repository unchecked, and so do offset and
     * limit. None of the six arguments is changed here.
     */
    override fun fetchTaggedComics(
        token: AuthToken,
        filter: String,
        order: String,
        tags: String,
        offset: Int,
        limit: Int
    ) =
        repository.getTaggedComics(token, filter, order, tags, offset, limit).flowOn(Dispatchers.IO)

    companion object {
        operator fun invoke(repository: TagRepository): GetTaggedComics =
            DefaultGetTaggedComics(repository)
    }
}
