/*
 * Dagger factory that returns a new DailyFreeViewModelFactory on each get call. It combines a
 * ServerEnvironment, LocalePreferences, a user session repository and a GetRecentFreeComics use
 * case taken from four providers, after checking that the module is present and handing each
 * dependency to KotlinRuntime.checkNotNullParameter.
 */
package app.home;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;
import app.free.comics.DailyFreeViewModelFactory;

import com.lorvarix.library.domain.free.GetRecentFreeComics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentFreeComicsProvider implements Factory {
    public final RecentFreeModule module;

    public final Provider serverProvider;

    public final Provider localeProvider;

    public final Provider userViewModelProvider;

    public final Provider recentFreeComicsProvider;

    public RecentFreeComicsProvider(RecentFreeModule module, Provider serverProvider, Provider localeProvider, Provider userViewModelProvider, Provider recentFreeComicsProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.recentFreeComicsProvider = recentFreeComicsProvider;
    }

    @Override
    public Object get() {
        // All four providers are read once per call in this order; each cast throws
        // ClassCastException if a binding yields a different type.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetRecentFreeComics getRecentFreeComics = (GetRecentFreeComics) recentFreeComicsProvider.get();
        // Null check on the module only: getClass throws NullPointerException if it is null.
        module.getClass();
        KotlinRuntime.checkNotNullParameter(server, "server");
        KotlinRuntime.checkNotNullParameter(locale, "locale");
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(getRecentFreeComics, "getRecentFreeComics");
        // Server and locale come first here, ahead of the session, matching the
        // DailyFreeViewModelFactory constructor order rather than the order other providers in
        // this package use.
        return new DailyFreeViewModelFactory(server, locale, userViewModel, getRecentFreeComics);
    }

}
