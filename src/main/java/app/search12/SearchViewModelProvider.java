/*
 * A Dagger factory that, on each get(), pulls a user session repository and a GetSearchAllPaging
 * use case from its two providers and wraps them in a new SearchAllViewModelFactory. Nothing is
 * cached, so every call asks both providers again and returns a distinct factory.
 */
package app.search12;

import app.auth.UserSessionRepository;

import app.search11.SearchAllViewModelFactory;

import com.lorvarix.library.domain.search.GetSearchAllPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class SearchViewModelProvider implements Factory {
    public final SearchModule searchModule;
    public final Provider userViewModelProvider;
    public final Provider getSearchAllPagingProvider;

    public SearchViewModelProvider(SearchModule searchModule, Provider userViewModelProvider, Provider getSearchAllPagingProvider) {
        this.searchModule = searchModule;
        this.userViewModelProvider = userViewModelProvider;
        this.getSearchAllPagingProvider = getSearchAllPagingProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        Object getSearchAllPaging = (GetSearchAllPaging) getSearchAllPagingProvider.get();
        // The module is only touched here: getClass() throws NullPointerException if it is null,
        // so a missing module fails before any factory is built.
        searchModule.getClass();
        d_2.checkNotNullParameter(userViewModel, "userViewModel");
        d_2.checkNotNullParameter(getSearchAllPaging, "getSearchAllPaging");
        return new SearchAllViewModelFactory(userViewModel, (GetSearchAllPaging) getSearchAllPaging);
    }
}
