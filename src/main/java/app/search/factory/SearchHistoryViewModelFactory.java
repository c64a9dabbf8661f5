/*
 * Dagger factory that builds app.pagecache.SearchHistoryViewModelFactory, a different class with
 * the same simple name. Each get fetches ClearSearchHistory from its provider and returns a new
 * factory around it.
 */
package app.search.factory;

import com.lorvarix.library.domain.search.ClearSearchHistory;
import app.di7.d_2;

public final class SearchHistoryViewModelFactory implements dagger.internal.Factory {
    public final SearchHistoryModule module;
    public final javax.inject.Provider clearSearchHistory;

    public SearchHistoryViewModelFactory(SearchHistoryModule module, javax.inject.Provider clearSearchHistory) {
        this.module = module;
        this.clearSearchHistory = clearSearchHistory;
    }

    @Override
    public final Object get() {
        SearchHistoryModule comicsModule = this.module;
        ClearSearchHistory clearSearchHistory = (ClearSearchHistory) this.clearSearchHistory.get();
        // Dereferences the module only. A null module throws NullPointerException here, after the
        // provider call.
        comicsModule.getClass();
        d_2.checkNotNullParameter(clearSearchHistory, "clearSearchHistory");
        return new app.pagecache.SearchHistoryViewModelFactory(clearSearchHistory);
    }
}
