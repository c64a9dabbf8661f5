/*
 * Defines a collector lambda that emits exactly one false value.
 */
package app.account.sync

import kotlinx.coroutines.flow.FlowCollector

val emitFalse: suspend FlowCollector<Boolean>.() -> Unit = {
    emit(false)
}
