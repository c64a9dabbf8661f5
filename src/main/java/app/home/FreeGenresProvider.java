/*
 * Dagger factory that returns a new GenreListViewModelFactory on each get call. It draws a user
 * session repository, a GetFreePreference use case and a GetGenresWithAll use case from its
 * providers, confirms the module is non-null, passes each dependency through
 * KotlinRuntime.checkNotNullParameter, and then constructs the factory.
 */
package app.home;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.free.comics.GenreListViewModelFactory;

import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeGenresProvider implements Factory {
    public final FreeGenresModule module;

    public final Provider userViewModelProvider;

    public final Provider freePreferenceProvider;

    public final Provider genresWithAllProvider;

    public FreeGenresProvider(FreeGenresModule module, Provider userViewModelProvider, Provider freePreferenceProvider, Provider genresWithAllProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.freePreferenceProvider = freePreferenceProvider;
        this.genresWithAllProvider = genresWithAllProvider;
    }

    @Override
    public Object get() {
        // Each cast assumes its provider yields exactly this type; a mismatched binding raises
        // ClassCastException before anything is built.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetFreePreference getFreePreference = (GetFreePreference) freePreferenceProvider.get();
        GetGenresWithAll getGenresWithAll = (GetGenresWithAll) genresWithAllProvider.get();
        // This line is only a null check on the module; getClass on null throws
        // NullPointerException.
        module.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(getFreePreference, "getFreePreference");
        KotlinRuntime.checkNotNullParameter(getGenresWithAll, "getGenresWithAll");
        // A fresh factory is returned per call, and it is handed the same three instances resolved
        // above.
        return new GenreListViewModelFactory(userViewModel, getFreePreference, getGenresWithAll);
    }

}
