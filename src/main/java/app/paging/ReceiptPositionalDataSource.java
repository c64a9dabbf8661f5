/*
 * Positional data source that fetches each page in a coroutine launched on the given scope. Both
 * loadInitial and loadRange go through launchLoad, each with its own live data and an adapter
 * around the Paging callback. initialLoaded gates range loads: loadInitial sets it true, and
 * RangeEmitter overwrites it with each response's hasNext. Once it is false, loadRange fetches
 * nothing and only posts true to loadingMore.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiptPositionalDataSource extends PositionalDataSource {
    public final kotlin.jvm.functions.Function2 callback;
    public final MutableLiveData items;
    public final MutableLiveData loading;
    public final MutableLiveData loadingMore;
    public final MutableLiveData refreshing;
    /**
     * Written from coroutines by RangeEmitter and read by loadRange.
     */
    public boolean initialLoaded;
    public final CoroutineScope scope;

    /**
     * Launches with an empty extra context and default start, so the fetch runs under the scope's
     * own context and dispatcher.
     */
    public final void launchLoad(MutableLiveData liveData, int position, int size, kotlin.jvm.functions.Function2 resultCallback) {
        RangeFetchCoroutine coroutine = new RangeFetchCoroutine(position, size, liveData, this, null, resultCallback);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
    }

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params,
            PositionalDataSource.LoadInitialCallback callback) {
        // Setting the flag before the fetch means range loads after a refresh fetch again, even if
        // an earlier source had run out of pages.
        this.initialLoaded = true;
        this.refreshing.postValue(Boolean.FALSE);
        MutableLiveData loadingMore = this.loadingMore;
        // loadingMore may be null, so it is posted only when present.
        if (loadingMore != null) {
            loadingMore.postValue(Boolean.FALSE);
        }

        // Takes the start and size from Paging's initial parameters, then wraps both parameters
        // and callback for the result.
        int position = params.requestedStartPosition;
        int size = params.pageSize;

        InitialResultWithParams initialCallback = new InitialResultWithParams(params, callback);
        // Initial fetches report through items, while range fetches below report through loading.
        this.launchLoad(this.items, position, size, initialCallback);
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback callback) {
        if (this.initialLoaded) {
            // Range fetches report their state through loading, not items.
            MutableLiveData liveData = this.loading;
            int position = params.startPosition;
            int size = params.loadSize;
            RangeResultForwarder rangeCallback = new RangeResultForwarder(callback);
            this.launchLoad(liveData, position, size, rangeCallback);
        } else if (!this.initialLoaded) {
            MutableLiveData loadingMore = this.loadingMore;
            if (loadingMore != null) {
                // With no further pages, this posts true to loadingMore and launches no fetch.
                loadingMore.postValue(Boolean.TRUE);
            }
        }

    }

    public ReceiptPositionalDataSource(CoroutineScope scope, MutableLiveData items,
                                       MutableLiveData loading, MutableLiveData refreshing, MutableLiveData loadingMore, kotlin.jvm.functions.Function2 callback) {

        this.scope = scope;
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
        this.callback = callback;
    }
}
