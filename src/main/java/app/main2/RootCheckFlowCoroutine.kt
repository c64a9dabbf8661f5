package app.main2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Detection runs on the IO dispatcher; it publishes what it finds through rootingState. Failures
 * are dropped rather than reaching the launching scope.
 */
fun RootCheckFlowCoroutine(viewModel: MainViewModel2): suspend CoroutineScope.() -> Unit = {
    flow(RootDetectionCoroutine(viewModel))
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect()
}
