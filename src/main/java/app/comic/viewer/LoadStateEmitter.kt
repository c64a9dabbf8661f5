/*
 * Collector that, for each Unit emitted, sets CoroutineState.Success, posts isRefresh to
 * isAutoPlaying and launches ViewerReload(repository, true).
 */
package app.comic.viewer

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoadStateEmitter(private val repository: ComicViewModelImpl, private val isRefresh: Boolean) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(repository.coroutineStateSource, CoroutineState.Success)
        repository.isAutoPlaying.postValue(isRefresh)
        // The reload runs as its own coroutine and is cancelled along with viewModelScope.
        repository.viewModelScope.launch(block = ViewerReload(repository, true))
    }
}
