package app.paging

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the flow finishes, because collect returns only then. The loader flow comes from
 * source.callback, and state is reported through the start, error and emit steps.
 */
internal suspend fun rangeFetch(position: Int, loadSize: Int, state: MutableLiveData<CoroutineState>, source: ReceiptPositionalDataSource, callback: (newList: List<*>, errorCode: Int) -> Unit) {

    @Suppress("UNCHECKED_CAST")
    val loaderFlow: Flow<Any?> = (source.callback as (Int, Int) -> Flow<Any?>)(position, loadSize)
    val startedFlow: Flow<Any?> = loaderFlow.onStart { state.postValue(CoroutineState.Start) }
    //wrap the flow with the range error handling: the error state retries the same range
    val guardedFlow: Flow<Any?> = startedFlow.catch { e ->
        state.postValue(CoroutineState.Error(e, FetchTask(source, state, position, loadSize, callback, 1)))
    }
    //pushes the data to the FlowCollector
    @Suppress("UNCHECKED_CAST")
    guardedFlow.collect(RangeEmitter(source, callback, state) as FlowCollector<Any?>)
}

/**
 * The load ReceiptPositionalDataSource launches in its scope: one range fetch for the window.
 */
internal class RangeFetchCoroutine(
    private val position: Int,
    private val loadSize: Int,
    private val state: MutableLiveData<CoroutineState>,
    private val source: ReceiptPositionalDataSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val callback: (newList: List<*>, errorCode: Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = rangeFetch(position, loadSize, state, source, callback)
}
