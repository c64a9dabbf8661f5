/*
 * Returns the repository's library flow through an invokable function, moving its upstream
 * collection onto Dispatchers.Default; no errors are caught or mapped here.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.comic.library.LibraryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateLibraryPreference(
    private val repository: LibraryRepository
) : GetStateLibraryPreference {

    companion object;

    override operator fun invoke(): Flow<Any?> {
        return repository.loadLibrary()
            .flowOn(Dispatchers.Default)
    }

}
