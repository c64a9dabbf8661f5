/*
 * Flow body that runs the guest check on the repository token's isClient flag, then emits true.
 */
package app.userdata

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorCheckCollector(private val viewModel: SyncViewModelImpl) :
    suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        HttpError.checkGuest(viewModel.syncRepository.authToken.isClient)
        // Reached only if checkGuest returns normally; an exception from it ends the flow with no
        // emission.
        collector.emit(true)
    }
}
