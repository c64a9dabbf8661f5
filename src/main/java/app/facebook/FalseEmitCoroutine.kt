/*
 * Emits a single false value into the receiving flow collector.
 */
package app.facebook

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Boolean>.emitFalse() = emit(false)
