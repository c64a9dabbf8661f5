/*
 * Posts each emitted subscriptions value to the view model's subscriptions LiveData, then sets
 * subscriptionsState to Success.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ComicsSuccessCollector(private val viewModel: SubscriptionsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutableSubscriptions.postValue(value)
        viewModel.subscriptionsState.value = CoroutineState.Success
    }
}
