/*
 * Contract for a call that takes a coroutine scope and returns nothing.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.CoroutineScope

interface CancelStateExcludedGenres {
    fun cancelState(scope: CoroutineScope)
}
