package recents.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

// The recents jobs hand their catch and onStart steps over as compiled suspend lambdas
// (SuspendLambda classes); these helpers pass them on with the suspend function type they have.
@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.catchWith(action: Any): Flow<Any?> =
    (this as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.onStartWith(action: Any): Flow<Any?> =
    (this as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit)
