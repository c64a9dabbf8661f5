/*
 * Dagger factory binding that produces a GenreViewModelFactory2 from five providers: the session
 * repository, a genre reader, the excluded-genres getter, and the two setters for excluded genres
 * and their visibility. The module passed in is kept as a field with the providers. Because the
 * raw Factory type is implemented, get() returns Object and the caller casts it.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.viewmodel.GenreViewModelFactory2;

public final class ExcludedGenresEditorViewModelFactory implements Factory {

    @NonNull
    public final ExcludedGenresEditorModule module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetGenres> getGenresProvider;
    @NonNull
    public final Provider<GetExcludedGenres> getExcludedGenresProvider;
    @NonNull
    public final Provider<SetExcludedGenres> setExcludedGenresProvider;
    @NonNull
    public final Provider<SetExcludedGenresVisibility> setExcludedGenresVisibilityProvider;

    public ExcludedGenresEditorViewModelFactory(
            @NonNull ExcludedGenresEditorModule module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<GetGenres> getGenresProvider,
            @NonNull Provider<GetExcludedGenres> getExcludedGenresProvider,
            @NonNull Provider<SetExcludedGenres> setExcludedGenresProvider,
            @NonNull Provider<SetExcludedGenresVisibility> setExcludedGenresVisibilityProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getGenresProvider = getGenresProvider;
        this.getExcludedGenresProvider = getExcludedGenresProvider;
        this.setExcludedGenresProvider = setExcludedGenresProvider;
        this.setExcludedGenresVisibilityProvider = setExcludedGenresVisibilityProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor order on every call, so each get() builds a new
        // GenreViewModelFactory2 from whatever instances the providers hand out at that moment.
        return new GenreViewModelFactory2(
                userViewModelProvider.get(),
                getGenresProvider.get(),
                getExcludedGenresProvider.get(),
                setExcludedGenresProvider.get(),
                setExcludedGenresVisibilityProvider.get()
        );
    }
}
