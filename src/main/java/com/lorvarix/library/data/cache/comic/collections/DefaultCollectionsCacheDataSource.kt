package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultCollectionsCacheDataSource(
    private val daoPreference: CollectionsPreferenceCacheDataAccessObject,
    private val daoChanged: CollectionsChangedCacheDataAccessObject,
    private val daoSearch: CollectionsSearchCacheDataAccessObject
) : CollectionsCacheDataSource {

    companion object;

    override fun getStateCollectionsChanged(): Flow<Boolean> = daoChanged.getCollectionsChanged()
        .flowOn(Dispatchers.IO)
        .ifNull {
            // No stored state yet: store a default one and use it
            val entity = CollectionsChangedEntity(false)
            // The default is written before it is emitted, so the next read can find a stored row.
            daoChanged.setCollectionsChanged(entity)
            flow { emit(entity) }
        }
        .map { it.changed }

    override fun getStateCollectionsSearch(episodeId: Int): Flow<String?> =
        daoSearch.getCollectionsSearch(episodeId)
            .ifNull {
                // No stored search yet: store an empty one and use it
                val entity = CollectionsSearchEntity(episodeId)
                daoSearch.initializeCollectionsSearch(episodeId, entity)
                flow { emit(entity) }
            }
            .map { it.query }

    /**
     * The map below discards the DAO result, so collectors always receive the argument passed in.
     */
    override fun setCollectionsChanged(changed: Boolean): Flow<Boolean> = flow {
        emit(daoChanged.setCollectionsChanged(CollectionsChangedEntity(changed)))
    }.flowOn(Dispatchers.IO).map { changed }

    override fun setCollectionsPreference(preference: CollectionsPreference): Flow<CollectionsPreference> =
        flow {
            // Collectors get the given preference back, not whatever the DAO returns.
            emit(daoPreference.setPreference(CollectionsPreferenceEntity(preference)))
        }.flowOn(Dispatchers.IO).map { preference }

    override fun getCollectionsPreference(): Flow<CollectionsPreference> =
        flow {
            // flowOn moves only the steps above it to IO; the steps after it, including the
            // fallback insert, are not moved by it.
            emit(daoPreference.getPreference())
        }.flowOn(Dispatchers.IO)
            .ifNull {
                // No stored preference yet: store the default one and use it
                val newEntity = CollectionsPreferenceEntity()
                daoPreference.insert(newEntity)
                flow { emit(newEntity) }
            }
            .map { entity ->
                val filter =
                    CollectionsPreference.Filter.values().find { it.value == entity.filter }
                        ?: CollectionsPreference.Filter.Comics
                // An unrecognised order code likewise falls back to History.
                val order = CollectionsPreference.Order.values().find { it.value == entity.order }
                    ?: CollectionsPreference.Order.History
                CollectionsPreference(filter, order)
            }

    override fun initializeCollectionsSearch(episodeId: Int): Flow<Int> = flow {
        // The stored entity carries only the episode id, and callers receive episodeId, not the
        // DAO result.
        emit(daoSearch.initializeCollectionsSearch(episodeId, CollectionsSearchEntity(episodeId)))
    }.flowOn(Dispatchers.IO).map { episodeId }

    override fun setCollectionsSearch(episodeId: Int, query: String): Flow<String> = flow {
        emit(daoSearch.setCollectionsSearch(episodeId, CollectionsSearchEntity(episodeId, query)))
    }.flowOn(Dispatchers.IO).map { query }

}
