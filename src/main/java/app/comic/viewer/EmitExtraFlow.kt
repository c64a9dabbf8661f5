/*
 * Flow body that emits the one ComicViewExtra given at construction to its collector.
 */
package app.comic.viewer

import com.lorvarix.api.common.model.ComicViewExtra

class EmitExtraFlow(private val extra: ComicViewExtra) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(extra)
    }
}
