package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of a home section's library preset (kind 0 recents, 1 subscriptions): the failure
 * ends it and the callback that the section handed in runs.
 */
class CallbackErrorHandler(
    private val callback: () -> Unit,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        callback()
    }
}
