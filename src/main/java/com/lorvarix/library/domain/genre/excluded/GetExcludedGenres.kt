/*
 * Contract that fetches excluded genres by nullable token and user id, with untyped elements.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetExcludedGenres {
    fun fetchExcludedGenres(
        token: AuthToken?, userId: Long
    ): Flow<*>
}
