package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import app.common.z_2;

/**
 * Each create builds a new PositionalLiveSource with the same scope, LiveData holders, page size
 * and callback. State from a replaced source and from its successor lands in the same LiveData.
 */
public final class PagedDataSourceFactory extends DataSource.Factory {
    public final qn.c_2 callback;
    public final z_2 scope;
    public final int pageSize;
    public final MutableLiveData items;
    public final MutableLiveData loading;
    public final MutableLiveData refreshing;

    public PagedDataSourceFactory(z_2 scope, MutableLiveData items,
                                  MutableLiveData loading, MutableLiveData refreshing,
                                  int pageSize, qn.c_2 callback) {
        this.scope = scope;
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final DataSource create() {
        return new PositionalLiveSource(scope, items, loading, refreshing, pageSize, callback);
    }
}
