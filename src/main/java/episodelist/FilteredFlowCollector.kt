/*
 * Wraps a downstream FlowCollector and drops emissions while the comic fragment's loaded flag is
 * false. Every caseIndex branch applies the same check, so caseIndex does not change behavior. The
 * flag is read on each emit, so events pass as soon as it turns true, and earlier dropped events
 * are never replayed.
 */
package episodelist

import kotlinx.coroutines.flow.FlowCollector

// Forwards events downstream only once the fragment has loaded.
class FilteredFlowCollector(private val downstream: FlowCollector<Unit>, private val fragment: EpisodeListComicFragment, private val caseIndex: Int) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        when (caseIndex) {
            0 -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
            1 -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
            2 -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
            3 -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
            4 -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
            else -> fragment.apply {
                if (loaded) {
                    downstream.emit(value)
                }
            }
        }
    }
}
