/*
 * Dagger factory that, on each get, pulls a UserSessionRepository and a GetSearchTagSectionsPaging
 * from its providers and builds a new SearchTagSectionsViewModelFactory from them.
 */
package app.search4;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging;

import search2.SearchTagSectionsViewModelFactory;

public final class SearchTagSectionsViewModelProvider implements dagger.internal.Factory {
    public final SearchTagSectionsOwner owner;
    public final javax.inject.Provider userViewModelProvider;
    public final javax.inject.Provider pagingProvider;

    public SearchTagSectionsViewModelProvider(
            SearchTagSectionsOwner owner, javax.inject.Provider userViewModelProvider, javax.inject.Provider pagingProvider) {
        this.owner = owner;
        this.userViewModelProvider = userViewModelProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, and their results are cast, so a provider of
        // the wrong type fails here with ClassCastException.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        GetSearchTagSectionsPaging paging = (GetSearchTagSectionsPaging) this.pagingProvider.get();
        // Calling getClass throws NullPointerException when owner is null; its result is
        // discarded.
        this.owner.getClass();
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(paging, "getSearchTagSectionsPaging");
        return new SearchTagSectionsViewModelFactory(userViewModel, paging);
    }
}
