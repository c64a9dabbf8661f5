/*
 * Wraps a downstream FlowCollector and reads hasData at each emission; a value dropped while the
 * flag is false is not replayed later.
 */
package app.callanor

import kotlinx.coroutines.flow.FlowCollector

// Passes values downstream only while the fragment's hasData flag is set.
internal class FilteringEmitter(
    private val flowCollector: FlowCollector<Any?>,
    private val collectionListComicFragment: CollectionListComicFragment,
    mode: Int
) : FlowCollector<Any?> {
    private val mode: Int
    override suspend fun emit(value: Any?) {
        // Both branches run the same hasData check, so mode does not change which values pass.
        when (mode) {
            0 -> if (collectionListComicFragment.hasData) {
                flowCollector.emit(value)
            }

            else -> if (collectionListComicFragment.hasData) {
                flowCollector.emit(value)
            }
        }
    }


    init {
        this.mode = mode
    }
}
