/*
 * Builds a new SearchViewModelFactory on every get() from three Dagger providers: the user session
 * repository, the search-history state and the search tags. Each provider is read again per call
 * and its result cast to the expected type, so a mismatched binding fails with ClassCastException.
 */
package app.search19;

import app.auth.UserSessionRepository;
import app.pages.SearchViewModelFactory;

import com.lorvarix.library.domain.search.GetSearchTags;
import com.lorvarix.library.domain.search.GetStateSearchHistory;

import app.di7.d_2;

public final class SearchPresenterFactory implements dagger.internal.Factory {
    /**
     * Only used through module.getClass() in get(), which throws NullPointerException for a null
     * module once all three providers have been read.
     */
    public final SearchApiModule module;
    public final javax.inject.Provider userViewModelProvider;
    public final javax.inject.Provider searchHistoryProvider;
    public final javax.inject.Provider searchTagsProvider;

    public SearchPresenterFactory(SearchApiModule module, javax.inject.Provider userViewModelProvider, javax.inject.Provider searchHistoryProvider, javax.inject.Provider searchTagsProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.searchHistoryProvider = searchHistoryProvider;
        this.searchTagsProvider = searchTagsProvider;
    }

    @Override
    public Object get() {
        // A failing cast stops at that line, after the earlier providers have already produced
        // their objects.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetStateSearchHistory getStateSearchHistory = (GetStateSearchHistory) searchHistoryProvider.get();
        GetSearchTags getSearchTags = (GetSearchTags) searchTagsProvider.get();
        module.getClass();
        d_2.checkNotNullParameter(userViewModel, "userViewModel");
        d_2.checkNotNullParameter(getStateSearchHistory, "getStateSearchHistory");
        d_2.checkNotNullParameter(getSearchTags, "getSearchTags");
        return new SearchViewModelFactory(userViewModel, getStateSearchHistory, getSearchTags);
    }
}
