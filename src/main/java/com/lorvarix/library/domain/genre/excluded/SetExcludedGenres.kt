/*
 * Contract that takes a token, a user id and a genre list and returns a Boolean flow.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetExcludedGenres {
    fun saveExcludedGenres(token: AuthToken?, userId: Long, excludedGenres: List<*>): Flow<Boolean>
}
