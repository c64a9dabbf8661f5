/*
 * Delegates every CollectionsRemoteApi call to the Retrofit-annotated CollectionsRemoteApiSpec.
 * Each argument passes through untouched, and the spec's response is returned as is. The class
 * keeps no state besides the spec, so no call depends on another having run first.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The spec comes in through the constructor; internal keeps the class visible only within its
 * Kotlin module.
 */
internal class DefaultCollectionsRemoteApi(private val spec: CollectionsRemoteApiSpec) : CollectionsRemoteApi {

    /**
     * Empty companion; it lets extension functions be declared on
     * DefaultCollectionsRemoteApi.Companion.
     */
    companion object;

    /**
     * Named arguments bind by parameter name. If the spec reorders its same-typed pairs (query and
     * sort, offset and limit), values are not silently swapped, and a rename fails to compile
     * instead.
     */
    override suspend fun getCollections(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollections(
            token = token,
            userId = userId,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        )

    /**
     * Retrofit suspend calls throw on non-2xx responses, so a failed remove surfaces here as an
     * exception rather than as a BaseResponse.
     */
    override suspend fun removeCollections(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollections(
            token = token,
            userId = userId,
            request = request
        )

    override suspend fun getCollectionsForNovel(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollectionsForNovel(
            token = token,
            userId = userId,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        )

    override suspend fun removeCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollectionsForInvisible(
            token = token,
            userId = userId,
            request = request
        )

    /**
     * The only call passed positionally; token and userId differ in type, so swapping them would
     * not compile.
     */
    override suspend fun getCollectionsFiltersForNovel(
        token: String, userId: Long
    ): DataResponse<List<String>> =
        spec.getCollectionsFiltersForNovel(token, userId)

    override suspend fun getCollectionsForInvisible(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse> =
        spec.getCollectionsForInvisible(
            token = token,
            userId = userId,
            query = query,
            sort = sort,
            offset = offset,
            limit = limit
        )

    /**
     * Sends the hide request, which the spec issues as a PUT to the same path as the remove calls.
     */
    override suspend fun invisibleCollections(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse =
        spec.invisibleCollections(
            token = token,
            userId = userId,
            request = request
        )

    /**
     * Forwards the CollectionsVisibleRequest unchanged to the spec's PUT.
     */
    override suspend fun visibleCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsVisibleRequest
    ): BaseResponse =
        spec.visibleCollectionsForInvisible(
            token = token,
            userId = userId,
            request = request
        )

    /**
     * Makes the same spec PUT as removeCollections and removeCollectionsForInvisible; the three
     * differ only by the spec method name.
     */
    override suspend fun removeCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse =
        spec.removeCollectionsForNovel(
            token = token,
            userId = userId,
            request = request
        )

    /**
     * Matches invisibleCollections on the wire; only the spec method name differs.
     */
    override suspend fun invisibleCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse =
        spec.invisibleCollectionsForNovel(
            token = token,
            userId = userId,
            request = request
        )


}
