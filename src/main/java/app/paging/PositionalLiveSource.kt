package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Positional source that loads pages from fetcher as flows of PagingResponse and reports loading
 * through state LiveData. Positions are capped at maxItems only when maxItems is above 0; 0 or -1 means no cap.
 */
internal class PositionalLiveSource<T : Any> : PositionalDataSource<T> {

    //class variables
    private val scope: CoroutineScope //pass it coroutineScope
    private val fetchInitialState: MutableLiveData<CoroutineState> //pass it fetchInitialState
    private val fetchState: MutableLiveData<CoroutineState> //pass it fetchState
    private val emptyState: MutableLiveData<Boolean> //pass it emptyState
    private val fetcher: (position: Int, loadSize: Int) -> Flow<*> //pass it fetcher
    private val maxItems: Int //pass it maxItems
    private var fetchingRange = -1 //store some range for fetching
    private var fetchingInitial = 0 //same as above but for initial

    /** The total the server reports, and how many items the pages so far brought (PageEmitter). */
    @JvmField
    var totalCount = 0

    @JvmField
    var loadedCount = 0

    //constructor for class instance
    constructor(scope: CoroutineScope,
                fetchInitialState: MutableLiveData<CoroutineState>,
                fetchState: MutableLiveData<CoroutineState>,
                emptyState: MutableLiveData<Boolean>,
                maxItems: Int,
                fetcher: (position: Int, loadSize: Int) -> Flow<*>) {

        //sets all the class variables passed above
        this.scope = scope
        this.fetchInitialState = fetchInitialState
        this.fetchState = fetchState
        this.emptyState = emptyState
        this.maxItems = maxItems
        this.fetcher = fetcher
    }

    //one of the virtual functions PositionalDataSource
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {

        //set initial values to 0 for fetching ranges
        totalCount = 0
        loadedCount = 0

        //then there are no empty states
        emptyState.postValue(false)
        //when we use maxItems, we can limit the number of items to show
        if (maxItems > 0) {
            //then if the requested start position is greater than the max do nothing (returns)
            if (params.requestedStartPosition > maxItems) {
                // When the start is beyond maxItems, callback is never called. A start equal to
                // maxItems passes this check and gets a load size of 0.
                return
            }
        }

        //create a variable to store the initial values
        val loadSize: Int = if (maxItems > 0) {
            //if a full page would go past the max, only load up to the max
            if (params.requestedStartPosition + params.pageSize > maxItems) {
                //so take the max and subtract the starting position
                maxItems - params.requestedStartPosition
            } else {
                //otherwise load page size
                params.pageSize
            }
        } else {
            //if there is no max load normal pagesize
            params.pageSize
        }

        //fetch the first page
        fetchPage(fetchInitialState, params.requestedStartPosition, loadSize) { newList, errorCode ->

            //if error code = zero then list is empty
            emptyState.value = errorCode == 0

            //onresult based on the list and error
            @Suppress("UNCHECKED_CAST")
            callback.onResult(newList as List<T>, params.requestedStartPosition, errorCode)
        }
    }

    /**
     * Returns at once. The load runs in a coroutine launched in scope, so callback runs later and
     * only while scope is active. The state passed in is the flag the wrappers and the emitter
     * report to, so initial loads and range loads use separate flags.
     */
    fun fetchPage(state: MutableLiveData<CoroutineState>, position: Int, loadSize: Int, callback: (newList: List<*>, errorCode: Int) -> Unit) {

        //launch coroutine in scope passed in
        scope.launch {

            //call fetcher with parameters passed to this function
            val loaderFlow = fetcher(position, loadSize)
            val startedFlow = loaderFlow.onStart { state.postValue(CoroutineState.Start) }

            //an error state carries a retry of the same window
            val guardedFlow = startedFlow.catch { e ->
                state.postValue(CoroutineState.Error(e, FetchTask(this@PositionalLiveSource, state, position, loadSize, callback, 0)))
            }

            //collect guardedFlow into a PageEmitter
            @Suppress("UNCHECKED_CAST")
            guardedFlow.collect(PageEmitter(this@PositionalLiveSource, callback, state) as FlowCollector<Any?>)
        }
    }


    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {


        //only load a range while the server's count (totalCount) is past what the pages brought (loadedCount)
        if (totalCount <= loadedCount) {
            return
        }
        //skip requests that start at or past maxItems
        if (maxItems > 0 && params.startPosition >= maxItems) {
            // A start equal to maxItems would leave nothing to load, so it is skipped too.
            return
        }
        //clamp the load size so it does not go past maxItems
        val loadSize: Int = if (maxItems > 0) {
            // Worked example: maxItems 100, start 90, loadSize 20 gives 90 + 20 = 110 > 100, so
            // only 10 items load.
            if (params.startPosition + params.loadSize > maxItems) {
                maxItems - params.startPosition
            } else {
                params.loadSize
            }
        } else {
            //there is no max so use normal request size
            params.loadSize
        }
        //fetch the range and forward it to the callback
        fetchPage(fetchState, params.startPosition, loadSize) { newList, _ ->
            //the count is not used for ranges
            @Suppress("UNCHECKED_CAST")
            callback.onResult(newList as List<T>)
        }
    }
}
