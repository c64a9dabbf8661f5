package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ComicsSuccessCollector(private val viewModel: SubscriptionsViewModel) : FlowCollector<List<Comic>> {
    override suspend fun emit(value: List<Comic>) {
        // postValue delivers later on the main thread, so observers may see Success before the new
        // list.
        viewModel.subscriptionsSource.postValue(value)
        viewModel.changedSource.value = CoroutineState.Success
    }
}
