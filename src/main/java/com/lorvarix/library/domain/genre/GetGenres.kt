/*
 * Contract for an invocable that returns a genre flow of unspecified element type.
 */
package com.lorvarix.library.domain.genre

import kotlinx.coroutines.flow.Flow

interface GetGenres {
    operator fun invoke(): Flow<*>
}
