/*
 * Makes ExcludedGenresViewModel instances for a ViewModelProvider. Every create call returns a new
 * ViewModel that shares the four dependency objects this factory was built with.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenresVisibility;

public final class ExcludedGenresViewModelFactory implements ViewModelProvider.Factory {

    public final LocalePreferences localePreferences;

    public final UserSessionRepository session;

    public final GetExcludedGenres getExcludedGenres;

    public final GetStateExcludedGenresVisibility getStateExcludedGenresVisibility;

    public ExcludedGenresViewModelFactory(LocalePreferences localePreferences, UserSessionRepository session, GetExcludedGenres getExcludedGenres, GetStateExcludedGenresVisibility getStateExcludedGenresVisibility) {
        this.localePreferences = localePreferences;
        this.session = session;
        this.getExcludedGenres = getExcludedGenres;
        this.getStateExcludedGenresVisibility = getStateExcludedGenresVisibility;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true only when modelClass is ToggleViewModel or one of its
        // supertypes, such as ViewModel. Asking for ExcludedGenresViewModel itself, or for any
        // unrelated class, reaches the IllegalStateException.
        if (modelClass.isAssignableFrom(ToggleViewModel.class)) {
            return new ExcludedGenresViewModel(this.localePreferences, this.session, this.getExcludedGenres, this.getStateExcludedGenresVisibility);
        }
        throw new IllegalStateException();
    }
}
