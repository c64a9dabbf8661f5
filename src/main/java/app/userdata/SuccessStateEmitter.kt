/*
 * Terminal collector that, for each Unit received, marks detailData as Success and posts the
 * stored flag to syncingData.
 */
package app.userdata

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SuccessStateEmitter(
    private val viewModel: SyncViewModelImpl,
    private val value: Boolean
) : FlowCollector<Unit> {

    override suspend fun emit(unit: Unit) {
        viewModel.detailData.value = CoroutineState.Success
        viewModel.syncingData.postValue(value)
    }
}
