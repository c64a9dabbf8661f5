/*
 * Contract for observing the stored library preference and for writing a new one, which may be
 * null.
 */
package com.lorvarix.library.data.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {

    fun loadLibrary(): Flow<*>

    fun loadLibraryByPreference(preference: LibraryPreference?): Flow<*>
}
