/*
 * Dagger factory for the search view-model factory. Each get call takes a fresh
 * UserSessionRepository and GetSearchComicsPaging from the two providers, null-checks them, and
 * wraps them in a new SearchViewModelFactory. The stored SearchUseCaseContext is only
 * null-checked.
 */
package app.search18;

import app.auth.UserSessionRepository;
import app.search16.SearchViewModelFactory;

import com.lorvarix.library.domain.search.GetSearchComicsPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelProvider implements Factory {
    public final SearchUseCaseContext useCaseContext;
    public final Provider userProvider;
    public final Provider searchComicsPagingProvider;

    public SearchViewModelProvider(SearchUseCaseContext useCaseContext, Provider userProvider, Provider searchComicsPagingProvider) {
        this.useCaseContext = useCaseContext;
        this.userProvider = userProvider;
        this.searchComicsPagingProvider = searchComicsPagingProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository user = (UserSessionRepository) this.userProvider.get();
        GetSearchComicsPaging getSearchComicsPaging = (GetSearchComicsPaging) this.searchComicsPagingProvider.get();
        // getClass only forces a NullPointerException if the context is null; it is not used
        // otherwise.
        this.useCaseContext.getClass();
        // A null from either provider fails here; the user's check reports the name
        // "userViewModel".
        Intrinsics.checkNotNullParameter(user, "userViewModel");
        Intrinsics.checkNotNullParameter(getSearchComicsPaging, "getSearchComicsPaging");
        return new SearchViewModelFactory(user, getSearchComicsPaging);
    }
}
