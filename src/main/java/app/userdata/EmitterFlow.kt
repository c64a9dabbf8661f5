package app.userdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * [upstream] passed through UserEmitter in the given [type]: 0 stores each synced user and emits
 * Unit, 1 turns the adult check into the adult page Uri.
 */
@Suppress("UNCHECKED_CAST")
fun <T> EmitterFlow(upstream: Flow<*>, viewModel: SyncViewModelImpl, type: Int): Flow<T> = flow<T> {
    upstream.collect(UserEmitter(this as FlowCollector<Any?>, viewModel, type))
}
