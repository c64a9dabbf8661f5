/*
 * Paging factory that builds a fresh ReceiptPositionalDataSource on every create call, each
 * sharing the same scope, live data and callback. The source null-checks loadingMore before
 * posting to it, so that argument may be null.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import kotlinx.coroutines.CoroutineScope;

public final class PositionalDataSourceFactory extends DataSource.Factory {
    public final MutableLiveData items;
    public final MutableLiveData loading;
    public final MutableLiveData loadingMore;
    public final MutableLiveData refreshing;
    public final kotlin.jvm.functions.Function2 callback;
    public final CoroutineScope scope;

    public PositionalDataSourceFactory(CoroutineScope scope, MutableLiveData items,
                                       MutableLiveData loading, MutableLiveData refreshing, MutableLiveData loadingMore, kotlin.jvm.functions.Function2 callback) {

        this.scope = scope;
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
        this.callback = callback;
    }

    @Override
    public final DataSource create() {
        // Each call returns a new source; Paging calls this again whenever the previous source is
        // invalidated.
        return new ReceiptPositionalDataSource(this.scope, this.items, this.loading, this.refreshing,
                this.loadingMore, this.callback);
    }
}
