/*
 * On failure, sets the owner's genres state to an error with a null callback and clears keyword.
 */
package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoadErrorAction(private val owner: RankingDetailViewModel) {

    operator fun invoke(failure: Throwable) {
        with(owner) {
            genresState.value = CoroutineState.Error(failure, null)
            keyword.value = ""
        }
    }
}
