package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultSubscriptionsCacheDataSource(
    private val daoPreference: SubscriptionsPreferenceCacheDataAccessObject
) {
    /**
     * Each collection queries the DAO again, so a default inserted earlier is read back later.
     */
    fun getSubscriptionsPreference(): Flow<SubscriptionsPreference> = flow {
        emit(daoPreference.getSubscriptionsPreference())
    }.transform { entity ->
        if(entity == null) {
            // Nothing stored yet: save and use the default preference
            val newEntity = SubscriptionsPreferenceEntity()
            daoPreference.insert(newEntity)
            emit(newEntity)
        } else {
            emit(entity)
        }
    }.map { entity ->
        val filter = SubscriptionsPreference.Filter.values().find { it.value == entity.filter } ?: SubscriptionsPreference.Filter.All
        val order = SubscriptionsPreference.Order.values().find { it.value == entity.order } ?: SubscriptionsPreference.Order.Updates

        SubscriptionsPreference(filter, order)
    }

    /**
     * Emits the given hash once, then completes.
     */
    fun initializeSubscriptionsSearch(hash: Int) = flowOf(Unit).map { hash }
}
