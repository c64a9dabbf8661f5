/*
 * Forwards each list from the source flow into the given collector, in order, and suspends until
 * the source completes.
 */
package app.loader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowSourceSuspend(private val source: Flow<List<*>>) {

    suspend operator fun invoke(value: FlowCollector<List<*>>) {
        source.collect { value.emit(it) }
    }
}
