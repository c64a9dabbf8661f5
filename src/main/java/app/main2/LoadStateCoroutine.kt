package app.main2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The chain runs from the snooze time through SnoozeCheckSuspendLambda to the app version lookup.
 * flatMapLatest abandons older work when a newer value arrives. Any failure reports
 * NETWORK_NOT_AVAILABLE.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun LoadStateCoroutine(viewModel: MainViewModel2): suspend CoroutineScope.() -> Unit = {
    flow(SnoozeFlowCoroutine(viewModel))
        .flatMapLatest(SnoozeCheckSuspendLambda(null) as suspend (Long) -> Flow<Boolean>)
        .flatMapLatest { viewModel.getAppVersion.getAppVersion(viewModel.userSessionRepository.getAuthToken()) }
        .catch(ErrorHandlerCoroutine(viewModel, 0))
        .collect(StateCollector(viewModel, 0))
}
