/*
 * Paging factory that builds a fresh PositionalLiveSource on every create call, passing the same
 * scope, live data, page size and callback each time. Paging asks the factory for a new source
 * after invalidation, so every source it makes shares these holders.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import kotlinx.coroutines.CoroutineScope;

public final class PagedDataSourceFactory extends DataSource.Factory {
    public final kotlin.jvm.functions.Function2 callback;
    public final CoroutineScope scope;
    public final int pageSize;
    public final MutableLiveData items;
    public final MutableLiveData loading;
    public final MutableLiveData refreshing;

    public PagedDataSourceFactory(CoroutineScope scope, MutableLiveData items,
                                  MutableLiveData loading, MutableLiveData refreshing,
                                  int pageSize, kotlin.jvm.functions.Function2 callback) {
        this.scope = scope;
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final DataSource create() {
        // Nothing is cached here, so each call returns a separate source.
        return new PositionalLiveSource(scope, items, loading, refreshing, pageSize, callback);
    }
}
