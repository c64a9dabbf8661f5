package app.userdata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoadUserFlowCollector(private val viewModel: SyncViewModelImpl) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            // catch sits below both flowOn calls, so failures from the IO part and the Main part
            // both reach LoadErrorCollector. UriSuccessEmitter runs in the caller's context.
            // onStart comes after flowOn(IO), so the Start state is set on the main thread.
            val adultFlow = flow<Boolean>(HttpErrorCheckCollector(this))
                .flowOn(Dispatchers.IO)
                .onStart(LoadStartStateCollector(this))
            // The adult check result is turned into a page Uri by UserEmitter in mode 1
            EmitterFlow<android.net.Uri>(adultFlow, this, 1)
                .flowOn(Dispatchers.Main)
                .catch(LoadErrorCollector(this) as suspend kotlinx.coroutines.flow.FlowCollector<android.net.Uri>.(Throwable) -> Unit)
                .collect(UriSuccessEmitter(this))
        }
    }
}
