/*
 * Dagger factory that assembles an ExploreViewModelFactory from four dependencies: locale
 * preferences, the session repository, the genre use case and the paged comics use case. Each
 * get() resolves all four providers in that order, checks the values and returns a new factory;
 * the module is only dereferenced.
 */
package app.di.explore;

import app.explore.ExploreViewModelFactory;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.KotlinRuntime;

public final class ExploreDetailViewModelProvider implements Factory {
    public final Provider genresProvider;
    public final Provider localeProvider;
    public final ExploreDetailViewModelModule module;
    public final Provider pagingProvider;
    public final Provider userViewModelProvider;

    public ExploreDetailViewModelProvider(ExploreDetailViewModelModule module, Provider localeProvider, Provider userViewModelProvider, Provider genresProvider, Provider pagingProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public final Object get() {
        // Each provider is called on every get(), so whether dependencies are shared between
        // factories depends on how those providers are scoped.
        LocalePreferences locale = (LocalePreferences) this.localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        GetGenres genres = (GetGenres) this.genresProvider.get();
        GetExploreDetailComicsPaging paging = (GetExploreDetailComicsPaging) this.pagingProvider.get();
        ExploreDetailViewModelModule instance = this.module;
        // Throws NullPointerException if the module is null, before any dependency check runs.
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(locale, "locale");
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(genres, "getGenres");
        KotlinRuntime.checkNotNullParameter(paging, "getExploreDetailComicsPaging");
        return new ExploreViewModelFactory(locale, userViewModel, genres, paging);
    }
}
