/*
 * File-private helper that emits a single false into the receiving Boolean collector.
 */
package app.payment.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitFalse(): Unit = emit(false)
