package app.main2

import app.common.collect.RootStateCollector
import app.common.flow.FlowCatchHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Detection runs on the main dispatcher. Failures go to FlowCatchHandler(2) rather than the
 * launching scope.
 */
fun RootCheckFlowCoroutine(viewModel: MainViewModel2): suspend CoroutineScope.() -> Unit = {
    flow(RootDetectionCoroutine(viewModel))
        .flowOn(Dispatchers.Main)
        .catch(FlowCatchHandler(2))
        .collect(RootStateCollector)
}
