/*
 * onStart hook that sets subscriptionsState to Start before upstream is collected, so observers
 * see loading before any value or error.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

class StartSubscriptionsAction<T>(
    private val subscriptionsViewModel: SubscriptionsViewModel
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        subscriptionsViewModel.subscriptionsState.setOrPost(
            CoroutineState.Start
        )
    }
}
