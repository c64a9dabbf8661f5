package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class RecentsSuccessCollector(private val viewModel: HomeRecentsViewModel) : FlowCollector<List<Recent>> {
    override suspend fun emit(value: List<Recent>) {
        // The list is set before Success so observers never see Success ahead of the list.
        viewModel.recentsSource.value = value
        viewModel.recentsState.value = CoroutineState.Success
    }
}
