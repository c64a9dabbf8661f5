/*
 * Terminal collector for the page Uri flow that marks resultData as Success and posts the Uri to
 * progressData.
 */
package app.userdata

import android.net.Uri
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class UriSuccessEmitter(private val viewModel: SyncViewModelImpl) : FlowCollector<Uri> {

    override suspend fun emit(value: Uri) {
        viewModel.resultData.value = CoroutineState.Success
        viewModel.progressData.postValue(value)
    }
}
