/*
 * Takes each built title string, marks the owner's genres state as succeeded, and stores the
 * string in keyword.
 */
package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class StringResultCollector(private val owner: RankingDetailViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        with(owner) {
            genresState.value = CoroutineState.Success
            // Zip yields at most one string for each fetch, so this runs at most once per fetch.
            keyword.value = value
        }
    }
}
