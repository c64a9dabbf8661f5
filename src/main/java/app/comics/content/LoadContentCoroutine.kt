/*
 * Loads genres for the content list. The owner's genre flow is moved onto owner.main, wrapped in a
 * SwitchingFlow with the owner and genre, and collected with no action, so any effects happen in
 * the wrapper.
 */
package app.comics.content

import app.loader.SwitchingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal class LoadContentCoroutine(private val owner: ContentListViewModel,
                                    private val genre: String) {

    suspend operator fun CoroutineScope.invoke() {
        val flow: Flow<Any?> = owner.getGenres().flowOn(owner.main)
        // Variant 3 of the shared flow wrapper, bound to the requested genre.
        val switching = SwitchingFlow(flow, owner, genre, 3)
        switching.collect()
    }
}
