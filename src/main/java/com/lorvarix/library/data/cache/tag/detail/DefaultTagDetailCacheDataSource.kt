/*
 * Keeps one tag detail preference in the cache through the DAO, exposing reads and writes as cold
 * flows whose DAO calls run on Dispatchers.IO. Reads turn the stored filter and order values back
 * into enum entries, and writes store or delete the entity and then echo the preference they were
 * given.
 */
package com.lorvarix.library.data.cache.tag.detail

import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultTagDetailCacheDataSource(private val dao: TagDetailCacheDataAccessObject) :
    TagDetailCacheDataSource {

    /**
     * The insert inside transform runs downstream of flowOn, so it runs in the collector's context
     * rather than on IO.
     */
    override fun getTagDetailPreference(): Flow<TagDetailPreference> = flow { emit(dao.getPreference()) }
        .flowOn(Dispatchers.IO)
        .transform { value ->
            // Nothing cached yet: store a default entity and use it
            emit(
                value ?: TagDetailPreferenceEntity()
                    .also { preference -> dao.insertPreference(preference) })
        }
        .map {
            // Stored values that match no entry fall back to All and Popular, so an unknown filter
            // value gives All.
            TagDetailPreference(
                TagDetailPreference.Filter.values().find { filter -> filter.value == it.filter }
                    ?: TagDetailPreference.Filter.All,
                TagDetailPreference.Order.values().find { order -> order.value == it.order }
                    ?: TagDetailPreference.Order.Popular
            )
        }

    /**
     * Emits the argument itself, including null, once the DAO call has finished.
     */
    override fun setTagDetailPreference(preference: TagDetailPreference?): Flow<TagDetailPreference?> =
        flow {
            // A null preference removes the stored one, so the next read falls back to the default.
            if (preference == null) {
                dao.deletePreference()
            } else {
                dao.insertPreference(
                    TagDetailPreferenceEntity(
                        filter = preference.filter.value,
                        order = preference.order.value
                    )
                )
            }
            emit(Unit)
        }
            .flowOn(Dispatchers.IO)
            .map { preference }

    companion object
}
