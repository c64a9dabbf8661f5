/*
 * Marks the holder's genres load as started and clears keyword before any result arrives.
 */
package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoadStartAction(private val holder: RankingDetailViewModel) {

    operator fun invoke() {
        with(holder) {
            genresState.value = CoroutineState.Start
            keyword.value = ""
        }
    }
}
