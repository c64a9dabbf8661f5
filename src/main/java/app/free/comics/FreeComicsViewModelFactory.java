/*
 * Builds FreeComicsViewModel instances for ViewModelProvider, passing in the session repository
 * and the two use cases this factory was constructed with.
 */
package app.free.comics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.free.GetFreeComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import app.auth.UserSessionRepository;

public final class FreeComicsViewModelFactory
implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetGenres getGenres;
    public final GetFreeComicsPaging getFreeComicsPaging;

    public FreeComicsViewModelFactory(UserSessionRepository userViewModel, GetGenres getGenres, GetFreeComicsPaging getFreeComicsPaging) {
        this.userViewModel = userViewModel;
        this.getGenres = getGenres;
        this.getFreeComicsPaging = getFreeComicsPaging;
    }

    @Override
    public ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Succeeds only when the requested class is FreePreferenceViewModel or one of its
        // supertypes; any other class, FreeComicsViewModel included, throws IllegalStateException.
        if (modelClass.isAssignableFrom(FreePreferenceViewModel.class)) {
            return new FreeComicsViewModel(this.userViewModel, this.getGenres, this.getFreeComicsPaging);
        }
        throw new IllegalStateException();
    }
}
