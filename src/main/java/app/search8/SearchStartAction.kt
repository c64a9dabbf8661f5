/*
 * Marks keywordInput Start when the preview flow begins; the collector is not read.
 */
package app.search8

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SearchStartAction(
    private val viewModel: SearchViewModel
) {

    suspend fun emit(collector: FlowCollector<*>) {
        viewModel.keywordInput.value = CoroutineState.Start
    }
}
