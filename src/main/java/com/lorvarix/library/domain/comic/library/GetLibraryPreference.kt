/*
 * Declares the contract for observing library preferences as a flow of LibraryPreference values.
 */
package com.lorvarix.library.domain.comic.library

import com.lorvarix.library.data.core.comic.library.LibraryPreference

import kotlinx.coroutines.flow.Flow

interface GetLibraryPreference {

    fun streamLibraryPreference(): Flow<LibraryPreference>
}
