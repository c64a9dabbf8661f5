/*
 * Maps the stored library preference entity, which keeps the authority as a raw value, to and from
 * LibraryPreference. Reads follow each value the observed query emits; a write runs once per
 * collection and then echoes the given preference.
 */
package com.lorvarix.library.data.cache.comic.library

import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultLibraryCacheDataSource(private val dao: LibraryCacheDataAccessObject): LibraryCacheDataSource {

    /**
     * Each entity from the observed query becomes one LibraryPreference, its raw authority
     * converted back through fromValue.
     */
    override fun getStateLibraryPreference(): Flow<LibraryPreference> =
        flow {
            dao.observePreference().flowOn(Dispatchers.IO).collect { entity ->
                emit(
                    LibraryPreference(
                        LibraryPreference.Authority.fromValue(
                            // No stored preference yet: save and use the default one
                            (entity ?: LibraryPreferenceEntity()
                                .also { dao.insert(it) })
                                .authority
                        )
                    )
                )
            }
        }

    /**
     * A null preference clears the stored rows instead of saving one.
     */
    override fun setLibraryPreference(preference: LibraryPreference?): Flow<LibraryPreference?> =
        flow {
            if (preference == null) {
                dao.deleteAll()
            } else {
                dao.insert(
                    LibraryPreferenceEntity(
                        authority = preference.authority.getValue()
                    )
                )
            }
            // This single emission marks the write as finished, so the map below hands back the
            // caller's preference only afterwards.
            emit(Unit)
        }.flowOn(Dispatchers.IO).map { preference }

    companion object
}
