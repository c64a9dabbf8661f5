/*
 * Contract for loading suggested comics; the result is Flow<*>, so callers must cast what it
 * emits.
 */
package com.lorvarix.library.domain.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSuggestedComics {
    fun loadSuggestedComics(id: Long, token: AuthToken?, comicId: String, isAgeVerified: Boolean): Flow<*>
}
