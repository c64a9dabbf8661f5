package app.comic.viewer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handlers for failures caught in a flow.
 * The [id] passed to the constructor selects the handler.
 */
class CatchErrorHandler(private val id: Int) {

    /**
     * Only the else branch emits. Ids 0 to 2 emit nothing, and id 0 prints nothing for a failure
     * without a cause.
     */
    suspend fun handleError(collector: FlowCollector<Any?>, throwable: Throwable) = when (id) {
        // Print the cause of the failure, if any
        0 -> throwable.cause?.printStackTrace()

        1 -> throwable.printStackTrace()

        // Ignore the failure
        2 -> Unit

        // Emit false in place of the failed value
        else -> collector.emit(false)
    }
}
