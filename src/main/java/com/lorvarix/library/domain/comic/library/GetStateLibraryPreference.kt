/*
 * Declares a no-argument, invokable source of library state as a flow.
 */
package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.flow.Flow

interface GetStateLibraryPreference {

    operator fun invoke(): Flow<Any?>

}
