/*
 * Declares the collections contract. Most calls take a nullable auth token and a user id, and some
 * of these add a genre alias or query, a sort value and an offset/count page. The remaining calls
 * take no token and work with only an Int id, a query, a flag or a CollectionsPreference. Every
 * call returns a Flow of unspecified element type, and every key-list parameter is nullable, so
 * implementations must expect null lists.
 */
package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface CollectionsRepository {
    /**
     * genreAlias may be null while sort is required; offset and count select a page of the result.
     */
    fun getCollectionComics(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<*>
    /**
     * This call and several others require an ArrayList, whereas deleteComics and
     * removeCollectionComics accept any List. A read-only List must therefore be copied into an
     * ArrayList before it can be passed here.
     */
    fun addComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ): Flow<*>

    fun deleteComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<*>

    fun getCollections(
        authToken: AuthToken?,
        userId: Long
    ): Flow<*>

    fun getCollectionsSorted(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<*>

    fun updateCollectionComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ): Flow<*>

    fun removeCollectionComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ): Flow<*>

    fun searchCollections(
        authToken: AuthToken?,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        count: Int
    ): Flow<*>

    fun updateCollections(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ): Flow<*>

    fun deleteCollections(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ): Flow<*>

    /**
     * The calls from here on take no auth token or user id, only local arguments.
     */
    fun loadCachedCollection(id: Int): Flow<*>
    fun deleteCachedCollection(id: Int): Flow<*>
    fun loadCollectionsFlag(flag: Boolean): Flow<*>
    fun saveCollectionsPreference(preference: CollectionsPreference?): Flow<*>
    fun searchCachedCollections(id: Int, query: String): Flow<*>
    fun getCachedCollections(): Flow<*>
    fun clearCachedCollections(): Flow<*>
}
