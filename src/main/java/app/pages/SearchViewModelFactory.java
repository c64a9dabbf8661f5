/*
 * Builds a SearchViewModel from three dependencies stored when the factory is constructed.
 */
package app.pages;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.GetSearchTags;
import com.lorvarix.library.domain.search.GetStateSearchHistory;

/**
 * Factory for the search view model.
 *
 * 検索のビューモデルのためのファクトリ。
 */
public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository userViewModel;

    public final GetStateSearchHistory getStateSearchHistory;

    public final GetSearchTags getSearchTags;

    /**
     * Instantiates a new factory.
     *
     * 新しいファクトリをインスタンス化。
     */
    public SearchViewModelFactory(
            UserSessionRepository userViewModel,
            GetStateSearchHistory getStateSearchHistory,
            GetSearchTags getSearchTags) {

        super();

        this.userViewModel = userViewModel;
        this.getStateSearchHistory = getStateSearchHistory;
        this.getSearchTags = getSearchTags;
    }

    @Override
    public final ViewModel create(Class modelClass) {

        // Passes only when modelClass is SearchViewModelBase or one of its supertypes, such as
        // ViewModel; requesting SearchViewModel.class itself, or any unrelated class, throws
        // IllegalStateException.
        if (!modelClass.isAssignableFrom(SearchViewModelBase.class)) {
            throw new IllegalStateException();
        }

        // A new view model is built on each call, and a null dependency is rejected by the
        // SearchViewModel constructor's own checks.
        return new SearchViewModel(
                this.userViewModel,
                this.getStateSearchHistory,
                this.getSearchTags);
    }
}
