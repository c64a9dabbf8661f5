package app.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.cancelAware(
    crossinline block: suspend CoroutineScope.() -> Unit,
    noinline onCancel: (() -> Unit)?
) {
    try {
        block()
    } catch (ex: CancellationException) {
        // The cancellation is reported here and then rethrown to the caller.
        onCancel?.invoke()
        throw ex
    }
}
