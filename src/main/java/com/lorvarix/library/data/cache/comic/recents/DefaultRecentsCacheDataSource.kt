/*
 * Caches three pieces of recents state through three DAOs: a changed flag, a search query kept per
 * hash, and a filter and order preference. Each reader gets an entity from its DAO, inserts a
 * default entity when none exists, and maps the entity to a plain value. Each writer wraps one DAO
 * call in a cold flow on the IO dispatcher and emits back its own argument. Nothing reaches the
 * DAOs until the returned flow is collected.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultRecentsCacheDataSource @Inject constructor(
    internal val daoPreference: RecentsPreferenceCacheDataAccessObject,
    internal val daoChanged: RecentsChangedCacheDataAccessObject,
    internal val daoSearch: RecentsSearchCacheDataAccessObject
) : RecentsCacheDataSource {

    /**
     * flowOn moves only the upstream observeChanged onto IO, so the default insert inside
     * transform runs in the collector's context.
     */
    override fun getStateRecentsChanged(): Flow<Boolean> {
        return daoChanged.observeChanged().flowOn(Dispatchers.IO)
            .transform { value ->
                // Nothing cached yet: store a default entry and emit it
                if (value == null) {
                    val entity = RecentsChangedEntity()
                    daoChanged.insert(entity)
                    // Wrapping each entity in a one-element flow and then applying flattenConcat
                    // yields the same sequence as emitting the entity directly.
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { entity -> entity.changed }
    }

    /**
     * This chain has no flowOn, so the DAO observation and the default insert both run on the
     * collector's dispatcher.
     */
    override fun getStateRecentsSearch(hash: Int): Flow<String> {
        return daoSearch.observe(hash)
            .transform { value ->
                // Nothing cached yet for this hash: store a default entry and emit it
                if (value == null) {
                    val entity = RecentsSearchEntity(hash = hash, query = "")
                    daoSearch.insert(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { entity -> entity.query }
    }

    /**
     * fetch is a one-shot read, so each collection emits one preference and does not follow later
     * changes. A stored filter or order that matches no enum entry's getValue() falls back to All
     * or History.
     */
    override fun getRecentsPreference(): Flow<RecentsPreference> {
        return flow { emit(daoPreference.fetch()) }
            .flowOn(Dispatchers.IO)
            .transform { value ->
                // Nothing cached yet: store a default entry and emit it
                if (value == null) {
                    val entity = RecentsPreferenceEntity()
                    daoPreference.insert(entity)
                    emit(flow { emit(entity) })
                } else {
                    emit(flow { emit(value) })
                }
            }.flattenConcat()
            .map { entity ->
                RecentsPreference(
                    filter = RecentsPreference.Filter.values().find { it.getValue() == entity.filter } ?: RecentsPreference.Filter.All,
                    order = RecentsPreference.Order.values().find { it.getValue() == entity.order } ?: RecentsPreference.Order.History
                )
            }
    }

    /**
     * Emits notify once the insert completes and drops the insert's return value.
     */
    override fun setRecentsChanged(notify: Boolean): Flow<Boolean> {
        return flow {
            emit(daoChanged.insert(RecentsChangedEntity(changed = notify)))
        }.flowOn(Dispatchers.IO)
            .map { notify }
    }

    override fun setRecentsPreference(preference: RecentsPreference?): Flow<RecentsPreference?> {
        return flow {
            // A null preference removes the stored one, so the next read falls back to the default.
            if (preference == null) {
                // The result of deleteAll is dropped, and map then emits the null argument.
                emit(daoPreference.deleteAll())
            } else {
                emit(
                    daoPreference.insert(
                        RecentsPreferenceEntity(
                            filter = preference.filter.getValue(),
                            order = preference.order.getValue()
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
            .map { preference }
    }

    /**
     * Inserts a row for this hash and emits the query back, so an observer of
     * getStateRecentsSearch with the same hash can pick it up.
     */
    override fun setRecentsSearch(hash: Int, query: String): Flow<String> {
        return flow {
            emit(daoSearch.insert(RecentsSearchEntity(hash = hash, query = query)))
        }.flowOn(Dispatchers.IO)
            .map { query }
    }

    /**
     * Deletes the row for hash. The next getStateRecentsSearch(hash) then sees null and stores an
     * empty query again.
     */
    override fun initializeRecentsSearch(hash: Int): Flow<Int> {
        return flow {
            emit(daoSearch.deleteByHash(hash))
        }.flowOn(Dispatchers.IO)
            .map { hash }
    }

    companion object
}
