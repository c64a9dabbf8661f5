package app.error

import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure handler of a screen's click flow: the failure ends the flow quietly, so a broken click
 * source never takes the screen down. The kind tells the screens' handlers apart.
 */
class ErrorDialogDelegate(
    private val kind: Int,
    private val continuation: Any?,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
    }
}
