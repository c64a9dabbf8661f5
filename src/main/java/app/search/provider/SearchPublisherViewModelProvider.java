/*
 * Dagger factory that, on every get, pulls a UserSessionRepository and a
 * GetSearchPublisherSectionsPaging from its two providers and wraps them in a new
 * SearchPublisherSectionsViewModelFactory; nothing is cached here.
 */
package app.search.provider;

import app.auth.UserSessionRepository;

import app.di7.RuntimeHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.search2.SearchPublisherSectionsViewModelFactory;

import com.lorvarix.library.domain.search.GetSearchPublisherSectionsPaging;

public final class SearchPublisherViewModelProvider implements Factory {
    public final ComicsModule owner;
    public final Provider userViewModelProvider;
    public final Provider pagingProvider;

    public SearchPublisherViewModelProvider(ComicsModule module, Provider userViewModelProvider, Provider pagingProvider) {
        this.owner = module;
        this.userViewModelProvider = userViewModelProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public final Object get() {
        // The casts are unchecked, so a provider that yields another type throws
        // ClassCastException here.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetSearchPublisherSectionsPaging getSearchPublisherSectionsPaging = (GetSearchPublisherSectionsPaging) pagingProvider.get();

        // getClass is called only so that a null module fails here with NullPointerException; the
        // module is not otherwise used.
        owner.getClass();
        RuntimeHelpers.checkParameterNotNull(userViewModel, "userViewModel");
        RuntimeHelpers.checkParameterNotNull(getSearchPublisherSectionsPaging, "getSearchPublisherSectionsPaging");

        return new SearchPublisherSectionsViewModelFactory(userViewModel, getSearchPublisherSectionsPaging);
    }
}
