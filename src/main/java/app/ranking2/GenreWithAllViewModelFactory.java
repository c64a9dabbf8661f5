/*
 * ViewModelProvider.Factory that hands its stored user session repository and GetGenresWithAll use
 * case to a new GenreWithAllViewModel on each accepted create call.
 */
package app.ranking2;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.genre.GetGenresWithAll;

public final class GenreWithAllViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetGenresWithAll genresWithAll;

    public GenreWithAllViewModelFactory(UserSessionRepository userSessionRepository, GetGenresWithAll getGenresWithAll) {
        this.userViewModel = userSessionRepository;
        this.genresWithAll = getGenresWithAll;
    }

    @Override
    public ViewModel create(Class modelClass) {
        KotlinRuntime.checkNotNullParameter(modelClass, "modelClass");
        // The check passes for GenreWithAllViewModelBase and its supertypes only; asking for
        // GenreWithAllViewModel.class itself throws IllegalStateException.
        if (modelClass.isAssignableFrom(GenreWithAllViewModelBase.class)) {
            return new GenreWithAllViewModel(this.userViewModel, this.genresWithAll);
        }
        throw new IllegalStateException();
    }
}
