package app.state2

import android.content.Context
import app.util.getAndroidId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/** loadImageInspector: with the inspector flag on, registers this device and stores the flag. */
public class ContextCollector(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Takes one snapshot of the inspector flag; null or false ends the flow untouched. Errors
        // from registering the device are dropped, but not those from storing the flag.
        flow { emit(viewModel.inspectorFlag.value as Boolean?) }
            .filterNotNull()
            .filter { it }
            .onEach { viewModel.setDevice.setDevice(getAndroidId(context), it).collect() }
            .catch { }
            .collect { viewModel.setImageInspector.setImageInspector(it).collect() }
    }
}
