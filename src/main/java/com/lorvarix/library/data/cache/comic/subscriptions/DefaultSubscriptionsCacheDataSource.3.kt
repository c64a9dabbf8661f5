package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSubscriptionsCacheDataSource(
    private val daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
    private val daoChanged: SubscriptionsChangedCacheDataAccessObject,
    private val daoSearch: SubscriptionsSearchCacheDataAccessObject
) : SubscriptionsCacheDataSource {

    // A missing entry is replaced by a default one, which is stored before it is emitted.
    override fun getSubscriptionsPreference(): Flow<SubscriptionsPreference> = flow {
        emit(daoPreference.getSubscriptionsPreference())
    }.flowOn(Dispatchers.IO)
        .ifNull {
            SubscriptionsPreferenceEntity.default().let {
                // flowOn(Dispatchers.IO) applies only to the read above it, so this insert runs in
                // the collector's context.
                daoPreference.insert(it)
                flow { emit(it) }
            }
        }
        .map { it.toSubscriptionsPreference() }

    /**
     * The flow is cold, so nothing is written until it is collected. It then emits the given
     * preference once the insert has returned.
     */
    override fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<SubscriptionsPreference> =
        flow {
            daoPreference.insert(preference.toEntityCore())
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { preference }

    /**
     * A missing flag is handled the same way: a fresh SubscriptionsChangedEntity is inserted and
     * emitted in its place, then reduced to its changed value.
     */
    override fun getStateSubscriptionsChanged(): Flow<Boolean> = daoChanged.getSubscriptionsChanged()
        .flowOn(Dispatchers.IO)
        .ifNull {
            SubscriptionsChangedEntity().let {
                daoChanged.insert(it)
                flow { emit(it) }
            }
        }
        .map { it.changed }

    override fun setSubscriptionsChanged(changed: Boolean): Flow<Boolean> =
        flow {
            daoChanged.insert(SubscriptionsChangedEntity(changed = changed))
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { changed }

    /**
     * Writes the default search entry for this id, then emits the id back once the write is done.
     */
    override fun initializeSubscriptionsSearch(id: Int): Flow<Int> = flow {
        daoSearch.insert(SubscriptionsSearchEntity.default(id))
        emit(Unit)
    }.flowOn(Dispatchers.IO)
        .map { id }

    override fun setSubscriptionsSearch(id: Int, query: String): Flow<String> =
        flow {
            daoSearch.insert(SubscriptionsSearchEntity(id = id, search = query))
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { query }

    /**
     * A missing entry is filled with the default for this id before its search text is emitted.
     */
    override fun getStateSubscriptionsSearch(id: Int): Flow<String> =
        daoSearch.observeSubscriptionsSearch(id)
            .ifNull {
                SubscriptionsSearchEntity.default(id).let {
                    daoSearch.insert(it)
                    flow { emit(it) }
                }
            }
            .map { it.search }

    companion object
}
