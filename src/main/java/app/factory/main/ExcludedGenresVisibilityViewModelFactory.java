/*
 * Dagger factory binding that builds app.viewmodel.ExcludedGenresViewModelFactory from four
 * providers: locale preferences, the session repository, the excluded-genres reader and the reader
 * of excluded-genre visibility state. The module is kept as a field alongside them. Because the
 * raw Factory type is implemented, get() returns Object and callers cast the result.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenresVisibility;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.binding2.LocalePreferences;

import app.viewmodel.ExcludedGenresViewModelFactory;

public final class ExcludedGenresVisibilityViewModelFactory implements Factory {

    @NonNull
    public final ExcludedGenresVisibilityModule module;
    @NonNull
    public final Provider<LocalePreferences> localeProvider;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetExcludedGenres> getExcludedGenresProvider;
    @NonNull
    public final Provider<GetStateExcludedGenresVisibility> getStateExcludedGenresVisibilityProvider;

    public ExcludedGenresVisibilityViewModelFactory(
            @NonNull ExcludedGenresVisibilityModule module,
            @NonNull Provider<LocalePreferences> localeProvider,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<GetExcludedGenres> getExcludedGenresProvider,
            @NonNull Provider<GetStateExcludedGenresVisibility> getStateExcludedGenresVisibilityProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.getExcludedGenresProvider = getExcludedGenresProvider;
        this.getStateExcludedGenresVisibilityProvider = getStateExcludedGenresVisibilityProvider;
    }

    @Override
    public Object get() {
        // Locale comes first here, ahead of the session repository, unlike the other factories in
        // this package that take a session repository; the order must match the target
        // constructor's parameters. A new instance is built on every call.
        return new ExcludedGenresViewModelFactory(
                localeProvider.get(),
                userViewModelProvider.get(),
                getExcludedGenresProvider.get(),
                getStateExcludedGenresVisibilityProvider.get()
        );
    }
}
