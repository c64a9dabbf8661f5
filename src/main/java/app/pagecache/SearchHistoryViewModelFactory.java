/*
 * Creates a SearchHistoryViewModel around the stored ClearSearchHistory whenever the lifecycle
 * library requests a model.
 */
package app.pagecache;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.KotlinRuntime;

import com.lorvarix.library.domain.search.ClearSearchHistory;

public final class SearchHistoryViewModelFactory implements ViewModelProvider.Factory {
    public final ClearSearchHistory clearSearchHistory;

    public SearchHistoryViewModelFactory(ClearSearchHistory clearSearchHistory) {
        // Not checked here. A null value fails later, inside the SearchHistoryViewModel
        // constructor during create().
        this.clearSearchHistory = clearSearchHistory;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        KotlinRuntime.requireNotNullArgument(cls, "modelClass");
        // Only SearchHistoryViewModelBase or one of its supertypes passes, and any other class
        // throws.
        if (!cls.isAssignableFrom(SearchHistoryViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new SearchHistoryViewModel(this.clearSearchHistory);
    }
}
