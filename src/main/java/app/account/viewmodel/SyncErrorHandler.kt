package app.account.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.CommentsProviderKt

/**
 * Created anew for each failure; it keeps no state beyond the view model.
 */
class SyncErrorHandler(val viewModel: SyncViewModel) {

    // Publishes a failed sync as an error state.
    fun handle(throwable: Throwable) {
        CommentsProviderKt.setValue(viewModel.stateData, CoroutineState.Error(throwable, null))
    }
}
