/*
 * Emits the captured ComicFreeTimer once into the supplied collector and returns without further
 * work.
 */
package app.viewer

import com.lorvarix.api.common.model.ComicFreeTimer
import kotlinx.coroutines.flow.FlowCollector

class EmitFreeTimerContinuation(
    private val timer: ComicFreeTimer
) : suspend (FlowCollector<ComicFreeTimer>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ComicFreeTimer>) {
        collector.emit(timer)
    }
}
