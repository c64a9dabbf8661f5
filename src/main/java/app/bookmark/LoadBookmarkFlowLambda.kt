/*
 * Loads bookmark settings into the view model, marking loading Start first, Error on failure and
 * Success with each value.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoadBookmarkFlowLambda(
    final val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // flowOn only moves the stateBookmarkSettings upstream; catch comes after onStart, so it
        // covers start failures but not errors thrown by SettingsCollector.
        viewModel.stateBookmarkSettings()
            .flowOn(Dispatchers.Main)
            .onStart(SetSettingsStartLambda(viewModel))
            .catch(SetErrorStateLambda(viewModel))
            .collect(SettingsCollector(viewModel))
    }
}
