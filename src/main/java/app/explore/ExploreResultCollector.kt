/*
 * Stores each emitted list in labelsState before marking tagsState successful, so the labels are
 * already set when success is signalled.
 */
package app.explore

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreResultCollector(
    private val owner: ExploreDetailTagsViewModel
) : FlowCollector<List<*>> {
    override suspend fun emit(labels: List<*>) {
        owner.labelsState.value = labels
        owner.tagsState.value = CoroutineState.Success
    }
}
