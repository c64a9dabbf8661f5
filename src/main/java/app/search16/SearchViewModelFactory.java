/*
 * Creates the search view model from a user session repository and a GetSearchComicsPaging use
 * case, both given at construction. create throws IllegalStateException unless the requested class
 * can hold a SearchViewModel, and otherwise returns a new SearchComicsPagingHolder.
 */
package app.search16;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import com.lorvarix.library.domain.search.GetSearchComicsPaging;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final GetSearchComicsPaging searchComicsPaging;
    public final UserSessionRepository component;

    public SearchViewModelFactory(UserSessionRepository userSessionRepository, GetSearchComicsPaging getSearchComicsPaging) {
        this.component = userSessionRepository;
        this.searchComicsPaging = getSearchComicsPaging;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // For example, requesting SearchViewModel or ViewModel passes, while requesting a sibling
        // view model class throws.
        if (!modelClass.isAssignableFrom(SearchViewModel.class)) {
            throw new IllegalStateException();
        }
        return new SearchComicsPagingHolder(this.component, this.searchComicsPaging);
    }
}
