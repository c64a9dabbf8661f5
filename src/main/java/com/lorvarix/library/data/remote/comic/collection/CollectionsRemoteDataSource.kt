/*
 * Declares the collection calls as Flows that emit core Comic pages, filter strings or Unit. They
 * cover the same operations as CollectionsRemoteApi, but take count in place of limit.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

/**
 * Flow-based collection operations taking an AuthToken. A guest (or missing) token fails with
 * HttpError.Unauthorized. Mutations emit Unit and take bare id lists instead of request objects.
 */
interface CollectionsRemoteDataSource {

    /**
     * The search term is named genreAlias here and may be null, while getCollections below
     * requires a non-null query.
     */
    fun getCollectionsForNovel(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<Comic>>

    /**
     * Only removeCollections names its ids comicAliases; the other edits take collectionKeys.
     * Every id list is nullable, so what a null list sends is left to the implementation.
     */
    fun removeCollections(
        authToken: AuthToken?,
        userId: Long,
        comicAliases: List<String>?
    ): Flow<Unit>

    fun removeCollectionsForInvisible(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<Unit>

    fun getCollectionsFiltersForNovel(
        authToken: AuthToken?,
        userId: Long
    ): Flow<List<String>>

    fun getCollectionsForInvisible(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<Comic>>

    fun invisibleCollections(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<Unit>

    fun visibleCollectionsForInvisible(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<Unit>

    /**
     * query is a non-null String here, unlike the nullable genreAlias of the novel and hidden
     * lists, so callers must pass a value even when not searching.
     */
    fun getCollections(
        authToken: AuthToken?,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<Comic>>

    fun removeCollectionsForNovel(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<Unit>

    fun invisibleCollectionsForNovel(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<Unit>
}
