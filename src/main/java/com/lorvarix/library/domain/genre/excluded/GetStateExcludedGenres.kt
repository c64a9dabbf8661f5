/*
 * Contract for excluded-genre state that takes a caller's scope, a nullable token and a user id,
 * emitting untyped values.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GetStateExcludedGenres {
    fun fetchExcludedGenresState(
        scope: CoroutineScope, token: AuthToken?, userId: Long
    ): Flow<*>
}
