/*
 * Contract for an invocable whose flow signals each emission as Unit.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow

interface SetExcludedGenresVisibility {
    operator fun invoke(): Flow<Unit>
}
