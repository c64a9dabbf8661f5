package app.main2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The chain runs from the snooze time through SnoozeTransform to the app version lookup.
 * transformLatest abandons older work when a newer value arrives. Any failure reports
 * NETWORK_NOT_AVAILABLE.
 */
fun LoadStateCoroutine(viewModel: MainViewModel2): suspend CoroutineScope.() -> Unit = {
    flow(SnoozeFlowCoroutine(viewModel))
        .transformLatest(SnoozeTransform())
        .transformLatest(AppVersionTransform(viewModel))
        .catch(ErrorHandlerCoroutine(viewModel, 0))
        .collect(StateCollector(viewModel, 0))
}
