/*
 * Implements TagDetailRemoteApi by passing each tagged-comic request straight to the spec; unlike
 * the signed URL call, the auth header here is non-null.
 */
package com.lorvarix.library.data.remote.tag.detail

internal class DefaultTagDetailRemoteApi(private val spec: TagDetailRemoteApiSpec) : TagDetailRemoteApi {

    override suspend fun getTaggedComics(
        authHeaderValue: String,
        tagId: String,
        genre: String,
        type: String,
        offset: Int,
        limit: Int
    ) = spec.getTaggedComics(authHeaderValue, tagId, genre, type, offset, limit)

    companion object
}
