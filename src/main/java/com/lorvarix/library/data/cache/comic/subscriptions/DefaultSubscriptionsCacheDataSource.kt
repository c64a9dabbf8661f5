/*
 * Caches subscription screen state: a filter/order preference, a changed flag and a per-hash
 * search query, each kept through its own data access object. Reads that find nothing insert a
 * default entity and emit it, so callers get a value instead of null. Writes run on the IO
 * dispatcher and then emit the argument they were given, which lets callers chain on completion.
 * The preference is read once per collection, while the changed flag and search query follow what
 * the DAO flows emit.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultSubscriptionsCacheDataSource @Inject constructor(
    private val daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
    private val daoChanged: SubscriptionsChangedCacheDataAccessObject,
    internal val daoSearch: SubscriptionsSearchCacheDataAccessObject
) : SubscriptionsCacheDataSource {

    // A missing entry is replaced by a default one, which is stored before it is emitted.
    override fun getSubscriptionsPreference(): Flow<SubscriptionsPreference> = flow {
        // Emits a single snapshot, so this flow completes after one value and does not track later
        // changes.
        emit(daoPreference.getSubscriptionsPreference())
    }.flowOn(Dispatchers.IO)
        .transform { value ->
            if (value == null) {
                SubscriptionsPreferenceEntity().let {
                daoPreference.insert(it)
                    // Each branch wraps the entity in a one-item flow that flattenConcat unwraps,
                    // so downstream receives plain entities in order.
                    emit(flow { emit(it) })
                }
            } else {
                emit(flow { emit(value) })
            }
        }.flattenConcat()
        .map { entity ->
            val filter = SubscriptionsPreference.Filter.values().find { it.getValue() == entity.filter } ?: SubscriptionsPreference.Filter.All
            val order = SubscriptionsPreference.Order.values().find { it.getValue() == entity.order } ?: SubscriptionsPreference.Order.Updates

            SubscriptionsPreference(filter, order)
        }

    override fun setSubscriptionsPreference(preference: SubscriptionsPreference?): Flow<SubscriptionsPreference?> =
        flow {
            // A null preference removes the stored one, so the next read falls back to the default.
            if (preference == null) {
                daoPreference.deleteAll()
            } else {
                daoPreference.insert(SubscriptionsPreferenceEntity(filter = preference.filter.getValue(), order = preference.order.getValue()))
            }
            // Unit is emitted only after the write or delete returns. The map then replaces it
            // with the given preference, null included.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { preference }

    /**
     * Unlike the preference read, this follows the DAO flow, so the default insert can run on any
     * null emission, not just the first.
     */
    override fun getStateSubscriptionsChanged(): Flow<Boolean> = daoChanged.getSubscriptionsChanged()
        .flowOn(Dispatchers.IO)
        .transform { value ->
            if (value == null) {
                SubscriptionsChangedEntity().let {
                daoChanged.insert(it)
                    emit(flow { emit(it) })
                }
            } else {
                emit(flow { emit(value) })
            }
        }.flattenConcat()
        .map { it.changed }

    override fun setSubscriptionsChanged(changed: Boolean): Flow<Boolean> =
        flow {
            daoChanged.insert(SubscriptionsChangedEntity(changed = changed))
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { changed }

    /**
     * Writes the default (empty) search entry for this hash, then emits the hash back once the
     * write is done.
     */
    override fun initializeSubscriptionsSearch(hash: Int): Flow<Int> = flow {
        daoSearch.insert(SubscriptionsSearchEntity(hash = hash, query = ""))
        emit(Unit)
    }.flowOn(Dispatchers.IO)
        .map { hash }

    /**
     * Emits the stored query back after the insert returns, so callers can pass the saved text
     * onward.
     */
    override fun setSubscriptionsSearch(hash: Int, query: String): Flow<String> =
        flow {
            daoSearch.insert(SubscriptionsSearchEntity(hash = hash, query = query))
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { query }

    /**
     * A missing entry is filled with the default for this hash before its search text is emitted.
     */
    override fun getStateSubscriptionsSearch(hash: Int): Flow<String> =
        daoSearch.get(hash)
            .transform { value ->
                if (value == null) {
                    SubscriptionsSearchEntity(hash = hash, query = "").let {
                    daoSearch.insert(it)
                        emit(flow { emit(it) })
                    }
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { it.query }

    companion object
}
