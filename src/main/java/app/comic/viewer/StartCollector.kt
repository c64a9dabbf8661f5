/*
 * onStart action that sets coroutineStateSource to CoroutineState.Start via setValueOnAnyThread
 * before upstream emits anything; it emits nothing itself.
 */
package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class StartCollector(private val repository: ComicViewModelImpl) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(repository.coroutineStateSource, CoroutineState.Start)
    }
}
