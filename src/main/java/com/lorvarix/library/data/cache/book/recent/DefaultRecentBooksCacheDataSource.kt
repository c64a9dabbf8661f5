/*
 * Exposes a stored recent-books preference as flows of domain RecentBooksPreference values, backed
 * by a DAO. Reads observe the DAO on the IO dispatcher, store a default entity when nothing is
 * stored yet, and convert the stored authority with Authority.fromValue. Writes either clear
 * everything for null or insert an entity built from the authority's value, then echo the given
 * preference.
 */
package com.lorvarix.library.data.cache.book.recent

import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRecentBooksCacheDataSource internal constructor(
    private val dao: RecentBooksCacheDataAccessObject
) : RecentBooksCacheDataSource {

    override fun getStateRecentBooksPreference(): Flow<RecentBooksPreference> {
        return flow {
            dao.observePreference()
                .flowOn(Dispatchers.IO)
                .collect { value ->
                    // No stored preference yet: persist the default one and use it
                    val entity = value ?: RecentBooksPreferenceEntity().also { entity ->
                        dao.insertPreference(entity)
                    }
                    // The entity keeps the authority as its raw value, so it must be turned back
                    // into the Authority type here.
                    val authority = RecentBooksPreference.Authority.fromValue(entity.authority)
                    emit(
                        RecentBooksPreference(
                            authority = authority
                        )
                    )
                }
        }
    }

    override fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<RecentBooksPreference?> {
        return flow {
            // A null preference removes the stored one, so the next read falls back to the
            // default.
            if (preference == null) {
                dao.deleteAll()
            } else {
                val entity = RecentBooksPreferenceEntity(
                    authority = preference.authority.value
                )
                dao.insertPreference(entity)
            }
            // Emitting after the DAO call lets the later map hand back the caller's own
            // preference, including null, only once the write has run.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            .map { preference }
    }

    companion object

}
