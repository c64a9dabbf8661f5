/*
 * Implements the collections contract by splitting work between two data sources: the token-based
 * calls go to a remote source and the token-less calls go to a cache source. Each method forwards
 * its arguments by name without checking or changing them, then applies flowOn(Dispatchers.IO) so
 * the source's upstream runs off the caller's dispatcher. No method uses both sources, and the
 * class keeps no state of its own, so each result depends only on what the one source emits.
 */
package com.lorvarix.library.data.comic.collections

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultCollectionsRepository(
    private val remote: CollectionsRemoteDataSource,
    private val cache: CollectionsCacheDataSource
) : CollectionsRepository {

    /**
     * Each expression body takes its return type from the source call, which is a Flow subtype
     * that may be narrower than the interface's Flow<*>.
     */
    override fun getCollectionComics(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ) = remote.getCollectionsForNovel(
        authToken = authToken,
        userId = userId,
        genreAlias = genreAlias,
        sort = sort,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    /**
     * This parameter's name differs from the interface's collectionKeys. Named-argument calls made
     * through the interface type must write collectionKeys, while calls made on this class
     * directly must write comicAliases.
     */
    override fun addComics(
        authToken: AuthToken?,
        userId: Long,
        comicAliases: ArrayList<String>?
    ) = remote.removeCollections(
        authToken = authToken,
        userId = userId,
        comicAliases = comicAliases
    ).flowOn(Dispatchers.IO)

    override fun deleteComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: List<String>?
    ) = remote.removeCollectionsForInvisible(
        authToken = authToken,
        userId = userId,
        collectionKeys = collectionKeys
    ).flowOn(Dispatchers.IO)

    override fun getCollections(
        authToken: AuthToken?,
        userId: Long
    ) = remote.getCollectionsFiltersForNovel(
        authToken = authToken,
        userId = userId
    ).flowOn(Dispatchers.IO)

    /**
     * Takes the same arguments as getCollectionComics but calls a different remote method, so keep
     * the two separate when editing either one.
     */
    override fun getCollectionsSorted(
        authToken: AuthToken?,
        userId: Long,
        genreAlias: String?,
        sort: String,
        offset: Int,
        count: Int
    ) = remote.getCollectionsForInvisible(
        authToken = authToken,
        userId = userId,
        genreAlias = genreAlias,
        sort = sort,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    override fun updateCollectionComics(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ) = remote.invisibleCollections(
        authToken = authToken,
        userId = userId,
        collectionKeys = collectionKeys
    ).flowOn(Dispatchers.IO)

    override fun removeCollectionComics(
        authToken: AuthToken?,
            userId: Long,
        collectionKeys: List<String>?
    ) = remote.visibleCollectionsForInvisible(
        authToken = authToken,
        userId = userId,
        collectionKeys = collectionKeys
    ).flowOn(Dispatchers.IO)

    /**
     * Here query takes the place of genreAlias. Paging values pass through unchanged, so an offset
     * of 20 with a count of 10 reaches the source as exactly offset 20, count 10.
     */
    override fun searchCollections(
        authToken: AuthToken?,
        userId: Long,
        query: String,
        sort: String,
        offset: Int,
        count: Int
    ) = remote.getCollections(
        authToken = authToken,
        userId = userId,
        query = query,
        sort = sort,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    override fun updateCollections(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ) = remote.removeCollectionsForNovel(
        authToken = authToken,
        userId = userId,
        collectionKeys = collectionKeys
    ).flowOn(Dispatchers.IO)

    override fun deleteCollections(
        authToken: AuthToken?,
        userId: Long,
        collectionKeys: ArrayList<String>?
    ) = remote.invisibleCollectionsForNovel(
        authToken = authToken,
        userId = userId,
        collectionKeys = collectionKeys
    ).flowOn(Dispatchers.IO)

    /**
     * The Int id goes to the cache without any range check, so negative or unknown ids are left
     * for the cache to handle.
     */
    override fun loadCachedCollection(id: Int) =
        cache.getStateCollectionsSearch(id).flowOn(Dispatchers.IO)

    override fun deleteCachedCollection(id: Int) =
        cache.initializeCollectionsSearch(id).flowOn(Dispatchers.IO)

    /**
     * flowOn changes only where the upstream runs; if the cache flow never completes, the returned
     * flow never completes either.
     */
    override fun loadCollectionsFlag(flag: Boolean) =
        cache.setCollectionsChanged(flag).flowOn(Dispatchers.IO)

    override fun getCachedCollections() =
        cache.getStateCollectionsChanged().flowOn(Dispatchers.IO)

    override fun saveCollectionsPreference(preference: CollectionsPreference?) =
        cache.setCollectionsPreference(preference).flowOn(Dispatchers.IO)

    override fun clearCachedCollections() =
        cache.getCollectionsPreference().flowOn(Dispatchers.IO)

    /**
     * id and query are passed positionally, so their order here must follow the cache method's
     * parameter order.
     */
    override fun searchCachedCollections(id: Int, query: String) =
        cache.setCollectionsSearch(id, query).flowOn(Dispatchers.IO)

    companion object
}
