/*
 * Passes the scope straight to the repository's cancel call, synchronously on the caller's thread.
 * No flow or dispatcher switch is involved.
 */
package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.CoroutineScope

class DefaultCancelStateExcludedGenres(private val repository: ExcludedGenreRepository) : CancelStateExcludedGenres {
    override fun cancelState(scope: CoroutineScope) = repository.cancelExcludedGenresState(scope)

    companion object
}
