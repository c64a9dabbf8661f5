package app.coroutines

/**
 * Runs a suspend block handed over in its compiled form (a suspend lambda class taking only the
 * continuation) inside the calling coroutine.
 */
object SuspendExecutor {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(block: Any) {
        (block as suspend () -> Any?).invoke()
    }
}
