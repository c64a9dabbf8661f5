/*
 * Maps one stored explore preference entity from the DAO to the domain ExplorePreference and back,
 * with DAO work on the IO dispatcher. Reading observes the DAO and stores a default entity when
 * none exists, so collectors get a value; writing inserts the converted preference or deletes all
 * entries, then echoes the caller's value.
 */
package com.lorvarix.library.data.cache.explore

import com.lorvarix.library.data.cache.explore.model.ExplorePreferenceEntity
import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultExploreCacheDataSource(
    private val dao: ExploreCacheDataAccessObject,
) : ExploreCacheDataSource {

    companion object;

    override fun getStateExplorePreference(): Flow<ExplorePreference> {
        return dao.observePreference()
            .flowOn(Dispatchers.IO)
            .flatMapConcat {
                if (it == null) {
                    // Nothing stored yet: persist a default preference and emit it
                    val preference = ExplorePreferenceEntity()
                    dao.insert(preference)
                    flowOf(preference)
                } else flowOf(it)
            }
            .map {
                // The entity keeps the authority as a value and a path, and both are needed to
                // rebuild the Authority.
                ExplorePreference(authority = ExplorePreference.Authority.fromValueAndPath(it.authority, it.path))
            }
    }

    override fun setExplorePreference(preference: ExplorePreference?): Flow<ExplorePreference?> {
        return flow {
            if (preference == null) {
                dao.deleteAll()
            } else {
                dao.insert(
                    ExplorePreferenceEntity(
                        authority = preference.authority.getValue(),
                        path = preference.authority.getPath(),
                    ),
                )
            }
            // This single emission gives the map below something to replace with the argument, so
            // callers get back exactly what they passed, null included.
            emit(Unit)
        }
            .flowOn(Dispatchers.IO)
            .map { preference }
    }

    override fun deleteExplorePreference(): Flow<Unit> = flow {
        dao.deleteAll()
        // Emits one Unit, only after the delete has finished.
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
