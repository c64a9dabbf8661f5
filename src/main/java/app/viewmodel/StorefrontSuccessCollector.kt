/*
 * Takes each HomeStorefarms value, posts it to selected and then marks contents as Success. The
 * post is asynchronous, so Success can be seen first.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.home.HomeStorefarms
import kotlinx.coroutines.flow.FlowCollector

internal class StorefrontSuccessCollector(val viewModel: HomeViewModel) : FlowCollector<HomeStorefarms> {
    override suspend fun emit(value: HomeStorefarms) {
        viewModel.run {
            selected.postValue(value)
            contents.value = CoroutineState.Success
        }
    }
}
