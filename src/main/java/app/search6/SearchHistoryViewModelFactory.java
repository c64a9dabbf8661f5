/*
 * A ViewModelProvider factory that builds a SearchViewModel around the SetSearchHistory use case
 * it was given. It does so only for a requested class that SearchKeywordViewModel can be assigned
 * to.
 */
package app.search6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.lorvarix.library.domain.search.SetSearchHistory;
import app.di7.Intrinsics;

public final class SearchHistoryViewModelFactory implements ViewModelProvider.Factory {

    public final SetSearchHistory searchHistoryUseCase;

    public SearchHistoryViewModelFactory(SetSearchHistory setSearchHistory) {
        this.searchHistoryUseCase = setSearchHistory;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // This accepts SearchKeywordViewModel itself or a supertype such as ViewModel; a subclass
        // request throws IllegalStateException.
        if (cls.isAssignableFrom(SearchKeywordViewModel.class)) {
            return new SearchViewModel(this.searchHistoryUseCase);
        }
        throw new IllegalStateException();
    }
}
