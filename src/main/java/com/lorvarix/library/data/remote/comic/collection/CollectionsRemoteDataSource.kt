package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow

/**
 * Flow-based collection operations taking an AuthToken. Mutations emit Unit and take bare id lists
 * instead of request objects.
 */
interface CollectionsRemoteDataSource {

    fun getCollectionsForNovel(
        authToken: AuthToken,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<List<CollectionsResponse>>

    /**
     * This accepts any List, while several other mutations require an ArrayList of ids.
     */
    fun removeCollectionsForInvisible(
        authToken: AuthToken,
        userId: Long,
        ids: List<String>
    ): Flow<Unit>

    /**
     * Emits the filter strings for novels.
     */
    fun getCollectionsFiltersForNovel(
        authToken: AuthToken,
        userId: Long
    ): Flow<List<String>>

    fun getCollectionsForInvisible(
        authToken: AuthToken,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<List<CollectionsResponse>>

    /**
     * The ids must be an ArrayList, so a read-only List needs copying before the call.
     */
    fun invisibleCollections(
        authToken: AuthToken,
        userId: Long,
        ids: ArrayList<String>
    ): Flow<Unit>

    fun visibleCollectionsForInvisible(authToken: AuthToken,
                                       userId: Long,
                                       ids: List<String>
    ): Flow<Unit>

    fun getCollections(
        authToken: AuthToken,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<List<CollectionsResponse>>

    fun removeCollections(
        authToken: AuthToken,
        userId: Long,
        ids: ArrayList<String>
    ): Flow<Unit>

    fun removeCollectionsForNovel(
        authToken: AuthToken,
        userId: Long,
        ids: ArrayList<String>
    ): Flow<Unit>

    fun invisibleCollectionsForNovel(
        authToken: AuthToken,
        userId: Long,
        ids: ArrayList<String>
    ): Flow<Unit>

}
