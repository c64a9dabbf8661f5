/*
 * Loads suggested comics by passing every argument unchanged to
 * ComicSuggestedRepository.fetchSuggestedComics and returning that flow with
 * flowOn(Dispatchers.IO).
 */
package com.lorvarix.library.domain.comic.suggested

import com.lorvarix.library.data.comic.suggested.ComicSuggestedRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetSuggestedComics (
    private val repository: ComicSuggestedRepository
) : GetSuggestedComics {

    /**
     * The repository call runs on the caller's thread when this method is invoked; flowOn only
     * moves collection of the returned flow onto IO.
     */
    override fun loadSuggestedComics(
        id: Long,
        token: AuthToken?,
        comicId: String,
        isAgeVerified: Boolean
    ): Flow<*> =
        repository.fetchSuggestedComics(
            id,
            token,
            comicId,
            isAgeVerified
        ).flowOn(Dispatchers.IO)

    companion object
}
