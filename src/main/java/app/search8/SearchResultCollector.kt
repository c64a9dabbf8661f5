/*
 * Publishes each search preview's tags to searchInput and its comics to recentInput, then marks
 * keywordInput Success.
 */
package app.search8

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<Any?> {

    /**
     * The preview is the pair of matching tags and matching comics.
     */
    override suspend fun emit(value: Any?) {
        // Erasure means only the Pair itself is checked; any other value throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val preview = value as Pair<List<Tag>, List<Comic>>
        viewModel.searchInput.value = preview.first
        viewModel.recentInput.value = preview.second
        // Set last, so observers of Success find both lists already filled.
        viewModel.keywordInput.value = CoroutineState.Success
    }
}
