/*
 * Contract for an invocable that returns a flow of Boolean values.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow

interface GetStateExcludedGenresVisibility {
    operator fun invoke(): Flow<Boolean>
}
