/*
 * Exposes the remote collection endpoints as cold flows. Each method wraps one
 * CollectionsRemoteApi call, builds the bearer header through userToken and, for list queries,
 * trims and URL-encodes the filter through encode. Paged reads go through page, which checks the
 * response against the requested offset and count and hands it to GetCollectionsFlow to turn each
 * item into a Comic. Writes and the filter list are only response-checked. The api is the only
 * state the methods share.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseListData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method follows one pattern: a guest check on the token, the api call on Dispatchers.IO,
 * then a response check. The flows are cold, so no api call is made until the returned flow is
 * collected.
 */
class DefaultCollectionsRemoteDataSource(
    internal val api: CollectionsRemoteApi
) : CollectionsRemoteDataSource {

    /**
     * The bearer header of a signed-in user; a guest or missing token throws
     * HttpError.Unauthorized inside the flow.
     */
    private fun userToken(authToken: AuthToken?): String {
        // Runs before any request is built, so a guest never reaches the api; the !! below relies
        // on this call throwing for a null token.
        HttpError.checkGuest(authToken == null || authToken.isClient)
        return authToken!!.bearerToken
    }

    /**
     * The query is trimmed before the blank check, so a whitespace-only query goes out as none.
     */
    private fun encode(query: String?): String? =
        query?.trim()?.takeIf { it.isNotEmpty() }?.let { URLEncoder.encode(it, "utf-8") }

    /**
     * The call lambda runs inside flow { }, so the token and query work happens on Dispatchers.IO
     * at collection time, and errors from it reach the collector rather than the caller of the
     * getter.
     */
    private fun page(
        offset: Int,
        count: Int,
        call: suspend () -> PagingServerResponse<CollectionsResponse>
    ): Flow<PagingResponse<Comic>> =
        GetCollectionsFlow(
            flow { emit(call()) }
                .flowOn(Dispatchers.IO)
                .checkResponsePagingData(offset, count)
        )

    /**
     * genreAlias may be null or blank, and both reach the api as null, while a value such as
     * "action drama" is sent as "action+drama".
     */
    override fun getCollectionsForNovel(authToken: AuthToken?, userId: Long, genreAlias: String?, sort: String, offset: Int, count: Int) =
        page(offset, count) { api.getCollectionsForNovel(userToken(authToken), userId, encode(genreAlias), sort, offset, count) }

    /**
     * Uses the same request type as the other two removals, but fills it with comic aliases rather
     * than collection keys; a null list is passed on unchanged.
     */
    override fun removeCollections(authToken: AuthToken?, userId: Long, comicAliases: List<String>?): Flow<Unit> =
        flow { emit(api.removeCollections(userToken(authToken), userId, CollectionsRemoveRequest(comicAliases))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    override fun removeCollectionsForInvisible(authToken: AuthToken?, userId: Long, collectionKeys: List<String>?): Flow<Unit> =
        flow { emit(api.removeCollectionsForInvisible(userToken(authToken), userId, CollectionsRemoveRequest(collectionKeys))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    /**
     * Not paged, so no offset or count is passed, and the result is checked by
     * checkResponseListData instead of the paging check.
     */
    override fun getCollectionsFiltersForNovel(authToken: AuthToken?, userId: Long): Flow<List<String>> =
        flow { emit(api.getCollectionsFiltersForNovel(userToken(authToken), userId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()

    override fun getCollectionsForInvisible(authToken: AuthToken?, userId: Long, genreAlias: String?, sort: String, offset: Int, count: Int) =
        page(offset, count) { api.getCollectionsForInvisible(userToken(authToken), userId, encode(genreAlias), sort, offset, count) }

    override fun invisibleCollections(authToken: AuthToken?, userId: Long, collectionKeys: List<String>?): Flow<Unit> =
        flow { emit(api.invisibleCollections(userToken(authToken), userId, CollectionsInvisibleRequest(collectionKeys))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    override fun visibleCollectionsForInvisible(authToken: AuthToken?, userId: Long, collectionKeys: List<String>?): Flow<Unit> =
        flow { emit(api.visibleCollectionsForInvisible(userToken(authToken), userId, CollectionsVisibleRequest(collectionKeys))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    /**
     * Unlike the other two paged reads, query is non-null here; an input of "  " still reaches the
     * api as null.
     */
    override fun getCollections(authToken: AuthToken?, userId: Long, query: String, sort: String, offset: Int, count: Int) =
        page(offset, count) { api.getCollections(userToken(authToken), userId, encode(query), sort, offset, count) }

    override fun removeCollectionsForNovel(authToken: AuthToken?, userId: Long, collectionKeys: List<String>?): Flow<Unit> =
        flow { emit(api.removeCollectionsForNovel(userToken(authToken), userId, CollectionsRemoveRequest(collectionKeys))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    /**
     * Shares CollectionsInvisibleRequest with invisibleCollections and differs from it only in the
     * endpoint called.
     */
    override fun invisibleCollectionsForNovel(authToken: AuthToken?, userId: Long, collectionKeys: List<String>?): Flow<Unit> =
        flow { emit(api.invisibleCollectionsForNovel(userToken(authToken), userId, CollectionsInvisibleRequest(collectionKeys))) }
            .flowOn(Dispatchers.IO)
            .checkResponse()

    companion object
}
