/*
 * Implements the tag local data source on top of a Room DAO that holds one tag detail preference
 * row per user. Filter and sort writes go straight to the DAO's update calls. Reads run the DAO
 * lookup on the IO dispatcher and fill in a default row when none exists.
 */
package com.lorvarix.library.data.local.tag

import app.data.db.entity.TagDetailUserPreference
import app.data.db.room.dao.TagDetailUserPreferenceDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultTagLocalDataSource(private val dao: TagDetailUserPreferenceDao) : TagLocalDataSource {

    override suspend fun saveFilter(userId: Long, filter: String) {
        dao.updateFilter(userId, filter)
    }

    override suspend fun saveSort(userId: Long, sort: String) {
        dao.updateSort(userId, sort)
    }

    /**
     * This is a cold flow, so each collection queries the DAO once and emits a single value. Later
     * changes to the row are not pushed to existing collectors.
     */
    override fun getTagDetailUserPreference(userId: Long): Flow<TagDetailUserPreference> {
        return flow {
            emit(dao.getTagDetailUserPreference(userId))
        }.flowOn(Dispatchers.IO)
            .map {
                // Without a stored preference, a default one is stored and emitted.
                if (it != null) it else {
                    // This runs in the collector's context, because the flowOn above only moves
                    // the DAO lookup upstream onto IO.
                    val pref = TagDetailUserPreference(userId, "all", "popular")
                    dao.insert(pref)
                    pref
                }
            }
    }

    companion object
}
