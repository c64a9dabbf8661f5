/*
 * Creates GenreListViewModel for ViewModelProvider from the session repository and the preference
 * and genre use cases this factory holds.
 */
package app.free.comics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

import app.auth.UserSessionRepository;

public final class GenreListViewModelFactory
implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetFreePreference freePreference;
    public final GetGenresWithAll genresWithAll;

    public GenreListViewModelFactory(UserSessionRepository userViewModel, GetFreePreference freePreference, GetGenresWithAll genresWithAll) {
        this.userViewModel = userViewModel;
        this.freePreference = freePreference;
        this.genresWithAll = genresWithAll;
    }

    @Override
    public ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is checked from the requested class's side: requesting FreeTabViewModel
        // or a supertype succeeds, while requesting GenreListViewModel itself throws
        // IllegalStateException.
        if (modelClass.isAssignableFrom(FreeTabViewModel.class)) {
            return new GenreListViewModel(this.userViewModel, this.freePreference, this.genresWithAll);
        }
        throw new IllegalStateException();
    }
}
