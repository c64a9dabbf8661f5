package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class RecentsSuccessCollector(private val viewModel: HomeRecentsViewModel) : FlowCollector<List<Recent>> {
    override suspend fun emit(value: List<Recent>) {
        // postValue lands later on the main thread, so Success can arrive before the list.
        viewModel.recentsSource.postValue(value)
        viewModel.recentsState.value = CoroutineState.Success
    }
}
