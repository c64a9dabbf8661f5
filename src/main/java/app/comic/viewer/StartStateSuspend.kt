/*
 * Marks the view model's coroutine state as Start. It has the shape of an onStart action, ignores
 * the collector and emits nothing.
 */
package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import app.lifecycle.updateValue
import kotlinx.coroutines.flow.FlowCollector

class StartStateSuspend(
    private val viewModel: ComicViewModelImpl,
) : suspend (FlowCollector<Nothing>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel.coroutineStateSource.updateValue(CoroutineState.Start)
    }
}
