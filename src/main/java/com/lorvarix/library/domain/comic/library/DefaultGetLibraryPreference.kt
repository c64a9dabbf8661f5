/*
 * Supplies library preferences by returning the repository's flow, with its upstream moved onto
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.comic.library.LibraryRepository
import com.lorvarix.library.data.core.comic.library.LibraryPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetLibraryPreference constructor(
    private val repository: LibraryRepository
) : GetLibraryPreference {

    /**
     * getLibraryPreference itself runs on the caller's thread; flowOn moves only the collection of
     * the returned flow to IO.
     */
    override fun streamLibraryPreference(): Flow<LibraryPreference> = repository.getLibraryPreference().flowOn(Dispatchers.IO)

    companion object
}
