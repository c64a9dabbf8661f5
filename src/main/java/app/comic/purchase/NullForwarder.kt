/*
 * Emits a single null to whatever collector it is invoked with.
 */
package app.comic.purchase

import kotlinx.coroutines.flow.FlowCollector

class NullForwarder : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(dest: FlowCollector<Any?>) {
        dest.emit(null)
    }
}
