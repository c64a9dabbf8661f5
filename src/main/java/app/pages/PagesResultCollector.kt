/*
 * Receives each history and tags pair from the combined load and publishes both lists, then a
 * Success state, to the view model.
 */
package app.pages

import com.lorvarix.library.core.coroutines.CoroutineState

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.k_2

class PagesResultCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<Pair<List<Any?>, List<Any?>>> {
    override suspend fun emit(value: Pair<List<Any?>, List<Any?>>) {
        val history = value.first
        val tags = value.second
        k_2.setValueOnAnyThread(viewModel.historyInput, history)
        k_2.setValueOnAnyThread(viewModel.tagsInput, tags)
        // Success is written last, after both lists.
        k_2.setValueOnAnyThread(viewModel.query, CoroutineState.Success)
    }
}
