/*
 * Creates the genre view model, passing it the session repository and the GetGenres,
 * GetExcludedGenres, SetExcludedGenres and SetExcludedGenresVisibility use cases held by the
 * factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility;

import app.auth.UserSessionRepository;
import app.di.KotlinSupport;

public final class GenreViewModelFactory implements ViewModelProvider.Factory {

	public final UserSessionRepository userViewModel;
    public final GetGenres genres;
    public final GetExcludedGenres excludedGenres;
    public final SetExcludedGenres excludedSetter;
    public final SetExcludedGenresVisibility visibilitySetter;

	public GenreViewModelFactory(UserSessionRepository userViewModel, GetGenres genres, GetExcludedGenres excludedGenres, SetExcludedGenres excludedSetter, SetExcludedGenresVisibility visibilitySetter) {
		 this.userViewModel = userViewModel;
		 this.genres = genres;
		 this.excludedGenres = excludedGenres;
		 this.excludedSetter = excludedSetter;
		 this.visibilitySetter = visibilitySetter;
		 }

	@Override
	public final ViewModel create(Class modelClass) {
		  KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // The check passes only for BaseGenreViewModel or a supertype such as ViewModel; a request
        // for any other class, including a subclass, throws IllegalStateException. Each passing
        // call returns a new GenreViewModel.
        if (modelClass.isAssignableFrom(BaseGenreViewModel.class)) {
            return new GenreViewModel(userViewModel, genres, excludedGenres, excludedSetter, visibilitySetter);
        } else {
            throw new IllegalStateException();
        }
		}

}
