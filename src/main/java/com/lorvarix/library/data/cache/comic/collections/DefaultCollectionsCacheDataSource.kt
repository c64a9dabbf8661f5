/*
 * Serves cached collections state from three DAOs: a changed flag, a search query per hash, and a
 * filter and order preference. Each getter reads its DAO, and if no row exists it inserts a
 * default entity and emits that, so collectors never receive null. Each wrapped one-item flow is
 * joined by flattenConcat and mapped to a plain value. Each setter writes through its DAO on the
 * IO dispatcher, then emits the argument it was given rather than the DAO's return value.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultCollectionsCacheDataSource(
    internal val daoPreference: CollectionsPreferenceCacheDataAccessObject,
    internal val daoChanged: CollectionsChangedCacheDataAccessObject,
    internal val daoSearch: CollectionsSearchCacheDataAccessObject
) : CollectionsCacheDataSource {

    companion object;

    /**
     * Every DAO emission is handled: a null one inserts the default, and each resulting row is
     * wrapped and concatenated in arrival order.
     */
    override fun getStateCollectionsChanged(): Flow<Boolean> = daoChanged.getCollectionsChanged()
        .flowOn(Dispatchers.IO)
        .transform { value ->
            if (value == null) {
                // No stored state yet: store a default one and use it
                val entity = CollectionsChangedEntity(changed = false)
                daoChanged.insert(entity)
                emit(flow { emit(entity) })
            } else {
                emit(flow { emit(value) })
            }
        }.flattenConcat()
        .map { it.changed }

    /**
     * Defaults are stored per hash, so a missing query for hash 7 is inserted as an empty string
     * under 7 and emitted as "".
     */
    override fun getStateCollectionsSearch(hash: Int): Flow<String> =
        daoSearch.getCollectionsSearch(hash)
            .transform { value ->
                if (value == null) {
                    // No stored search yet: store an empty one and use it
                    val entity = CollectionsSearchEntity(hash = hash, query = "")
                    daoSearch.insert(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { it.query }

    /**
     * The map discards the DAO result, so setCollectionsChanged(true) emits true once the insert
     * has returned.
     */
    override fun setCollectionsChanged(changed: Boolean): Flow<Boolean> = flow {
        emit(daoChanged.insert(CollectionsChangedEntity(changed = changed)))
    }.flowOn(Dispatchers.IO).map { changed }

    /**
     * A null preference removes the stored one, so the next read falls back to the default.
     */
    override fun setCollectionsPreference(preference: CollectionsPreference?): Flow<CollectionsPreference?> =
        flow {
            if (preference == null) {
                emit(daoPreference.delete())
            } else {
                // Both enums are persisted through getValue(), and getCollectionsPreference
                // matches these same values when reading them back.
                emit(daoPreference.insert(CollectionsPreferenceEntity(filter = preference.filter.getValue(), order = preference.order.getValue())))
            }
        }.flowOn(Dispatchers.IO).map { preference }

    override fun getCollectionsPreference(): Flow<CollectionsPreference> =
        flow {
            // getPreference is called once inside this flow builder, so this flow emits a single
            // preference and then completes.
            emit(daoPreference.getPreference())
        }.flowOn(Dispatchers.IO)
            .transform { value ->
                if (value == null) {
                    // No stored preference yet: store the default one and use it
                    val newEntity = CollectionsPreferenceEntity()
                    daoPreference.insert(newEntity)
                    emit(flow { emit(newEntity) })
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { entity ->
                val filter =
                    CollectionsPreference.Filter.values().find { it.getValue() == entity.filter }
                        ?: CollectionsPreference.Filter.Comics
                val order = CollectionsPreference.Order.values().find { it.getValue() == entity.order }
                    ?: CollectionsPreference.Order.History
                CollectionsPreference(filter, order)
            }

    override fun initializeCollectionsSearch(hash: Int): Flow<Int> = flow {
        // The stored entity carries an empty query, and callers receive the hash, not the DAO
        // result.
        emit(daoSearch.insert(CollectionsSearchEntity(hash = hash, query = "")))
    }.flowOn(Dispatchers.IO).map { hash }

    /**
     * The query is emitted only after the insert returns, because map runs on the insert's
     * emission.
     */
    override fun setCollectionsSearch(hash: Int, query: String): Flow<String> = flow {
        emit(daoSearch.insert(CollectionsSearchEntity(hash = hash, query = query)))
    }.flowOn(Dispatchers.IO).map { query }
}
