package app.paging

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow finishes, because collect returns only then. The loader flow comes from
 * source.callback, and state is reported through the start, error and emit wrappers.
 */
internal suspend fun <T : Any> rangeFetch(position: Int, loadSize: Int, state: MutableLiveData<Boolean>, source: ReceiptPositionalDataSource<T>, callback: (newList: List<T>, errorCode: Int) -> Unit) {

    val x: Flow<List<T>> = source.callback(position, loadSize)
    val y: Flow<List<T>> = OnStartFlow(RefreshStartCoroutine(state = state), x)
    //wrap the flow with the range error handling
    val z: Flow<List<T>> = MappedFlow(y, RangeErrorCoroutine(position, loadSize, state, source, callback))
    //pushes the data to the FlowCollector
    z.collect(RangeEmitter(source, callback, state))
}
