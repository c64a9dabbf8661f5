/*
 * Dagger factory that produces a SearchArtistViewModelFactory. Each get() reads a session
 * repository and an artist-sections paging use case from their providers and wraps them in a new
 * factory object. The module contributes no value; it is only dereferenced.
 */
package app.search14;

import app.auth.UserSessionRepository;

import app.di7.KotlinSupport;

import com.lorvarix.library.domain.search.GetSearchArtistSectionsPaging;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.search13.SearchArtistViewModelFactory;

public final class SearchArtistSectionsProvider implements Factory {
    public final SearchArtistSectionsModule module;
    public final Provider userViewModelProvider;
    public final Provider pagingProvider;

    public SearchArtistSectionsProvider(SearchArtistSectionsModule module, Provider userViewModelProvider, Provider pagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModelProvider.get();
        GetSearchArtistSectionsPaging paging = (GetSearchArtistSectionsPaging) this.pagingProvider.get();
        // Throws NullPointerException if the module is null, after both providers have already
        // been called.
        this.module.getClass();
        KotlinSupport.checkNotNullParameter(userSessionRepository, "userViewModel");
        KotlinSupport.checkNotNullParameter(paging, "getSearchArtistSectionsPaging");
        return new SearchArtistViewModelFactory(userSessionRepository, paging);
    }
}
