/*
 * Flow body that emits the given Triple once, unchanged, to its collector.
 */
package app.comic.viewer

class EmitValueFlow(private val value: Triple<*, *, *>) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(value)
    }
}
