/*
 * Contract for fetching a comic's suggested comics as an untyped flow; the token is optional.
 */
package com.lorvarix.library.data.comic.suggested

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface ComicSuggestedRepository {
    fun fetchSuggestedComics(comicId: Long, token: AuthToken?, contentId: String, adult: Boolean): Flow<*>
}
