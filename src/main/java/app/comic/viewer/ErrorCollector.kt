/*
 * Catch handler that publishes CoroutineState.Error, holding the thrown error, to
 * coroutineStateSource via setValueOnAnyThread. It emits nothing, so the flow then completes.
 */
package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val repository: ComicViewModelImpl) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(repository.coroutineStateSource, CoroutineState.Error(error, null))
    }
}
