/*
 * Library preference is read and written only through the cache source, with no remote call, and
 * both flows run their upstream on Dispatchers.IO.
 */
package com.lorvarix.library.data.comic.library

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultLibraryRepository(private val cache: LibraryCacheDataSource) : LibraryRepository {

    override fun loadLibrary() = cache.getStateLibraryPreference().flowOn(Dispatchers.IO)

    /**
     * A null preference is forwarded to the cache as is.
     */
    override fun loadLibraryByPreference(preference: LibraryPreference?) =
        cache.setLibraryPreference(preference).flowOn(Dispatchers.IO)

    companion object
}
