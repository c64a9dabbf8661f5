package iq

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The source flow with its upstream errors handed to the handler (catch), a suspend lambda on the
 * collector and the error.
 */
class CatchFlow<T>(
    @JvmField val source: Flow<T>,
    @JvmField val handler: Function3<Any?, Any?, Any?, Any?>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.catch { error ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(this, error, continuation) }
        }.collect(collector)
    }
}
