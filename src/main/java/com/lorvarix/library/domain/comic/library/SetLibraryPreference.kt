/*
 * Declares the call that applies a LibraryPreference and returns the resulting flow.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.Flow

interface SetLibraryPreference {

    fun setLibraryPreference(preference: LibraryPreference): Flow<Any?>

}
