/*
 * Passes a LibraryPreference to the repository and returns its flow, with the upstream work moved
 * onto Dispatchers.Default.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetLibraryPreference(
    private val repository: LibraryRepository
) : SetLibraryPreference {

    companion object;

    /**
     * Nothing is caught or mapped here, so whatever the repository flow emits or throws reaches
     * the collector as is.
     */
    override fun setLibraryPreference(preference: LibraryPreference): Flow<Any?> {
        return repository.loadLibraryByPreference(preference)
            .flowOn(Dispatchers.Default)
    }

}
