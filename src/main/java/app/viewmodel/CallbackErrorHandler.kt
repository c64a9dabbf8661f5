package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of a home tab reload (kind 0 recents, 1 subscriptions): the failure ends the reload
 * and the callback that the tab handed in runs.
 */
class CallbackErrorHandler(
    private val callback: () -> Unit,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        callback()
    }
}
