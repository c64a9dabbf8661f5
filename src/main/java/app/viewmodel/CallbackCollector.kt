package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a home section's library preset (kind 0 recents, 1 subscriptions): each value that
 * arrives runs the callback that the section handed in.
 */
class CallbackCollector(
    private val callback: () -> Unit,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback()
    }
}
