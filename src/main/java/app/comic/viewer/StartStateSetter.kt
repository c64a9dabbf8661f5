/*
 * Flow body that emits nothing. Running it only sets the view model's coroutine state source to
 * CoroutineState.Start.
 */
package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState

class StartStateSetter(private val vm: ComicViewModelImpl) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(vm.coroutineStateSource, CoroutineState.Start)
    }
}
