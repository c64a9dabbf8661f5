package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultSubscriptionsCacheDataSource @Inject constructor (
    private val daoChanged: SubscriptionsChangedCacheDataAccessObject,
    private val daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
    private val daoSearch: SubscriptionsSearchCacheDataAccessObject
    ): SubscriptionsCacheDataSource {
    /**
     * The lookup result is discarded; this only signals completion. Nothing runs until the flow is
     * collected.
     */
    override fun initializeSubscriptionsSearch(hash: Int): Flow<Unit> = flow {
        daoSearch.getSubscriptionsSearch(hash)
        emit(Unit)
    }

    /**
     * Emits the query passed in, not one read back, and only after the insert returns; an insert
     * failure reaches the collector instead.
     */
    override fun setSubscriptionsSearch(hash: Int, query: String): Flow<String> = flow {
        daoSearch.insert(SubscriptionsSearchEntity(hash = hash, search = query))
        emit(Unit)
    }.map { query }

    override fun getStateSubscriptionsChanged(): Flow<Boolean> = daoChanged.getSubscriptionsChanged()

    /**
     * Same pattern: write first, then echo the argument.
     */
    override fun setSubscriptionsChanged(changed: Boolean): Flow<Boolean> = flow {
        daoChanged.insert(SubscriptionsChangedEntity(changed, 1))
        emit(Unit)
    }.map { changed }

    override fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<SubscriptionsPreference> = flow {
        daoPreference.insert(SubscriptionsPreferenceEntity(preference.filter.value, preference.order.value, 1))
        emit(Unit)
    }.map { preference }
}
