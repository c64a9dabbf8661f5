/*
 * Backs an excluded-genres toggle by exposing a visibility flag and an excluded-genre value as
 * LiveData. Nothing is requested at construction. fetchVisibility and fetchExcludedGenres each
 * build a new job object around this instance and pass it to li.d_2.launch with the
 * viewModelScope.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenresVisibility;

public final class ExcludedGenresViewModel extends ToggleViewModel {

    public final LocalePreferences localePreferences;

    public final UserSessionRepository session;

    public final GetExcludedGenres getExcludedGenres;

    public final GetStateExcludedGenresVisibility getStateExcludedGenresVisibility;

    public final MutableLiveData mutableVisibility;

    public final MutableLiveData visibility;

    public final MutableLiveData mutableExcludedGenres;

    public final MutableLiveData excludedGenres;

    public ExcludedGenresViewModel(LocalePreferences localePreferences, UserSessionRepository session, GetExcludedGenres getExcludedGenres, GetStateExcludedGenresVisibility getStateExcludedGenresVisibility) {
        this.localePreferences = localePreferences;
        this.session = session;
        this.getExcludedGenres = getExcludedGenres;
        this.getStateExcludedGenresVisibility = getStateExcludedGenresVisibility;
        // Visibility starts as false and the genre value as null, so observers see those values
        // until something sets new ones.
        this.mutableVisibility = new MutableLiveData<>(Boolean.FALSE);
        // The exposed field is the same MutableLiveData object as its mutable twin, not a copy, so
        // a value set through either one reaches observers of both.
        this.visibility = this.mutableVisibility;
        this.mutableExcludedGenres = new MutableLiveData<>(null);
        this.excludedGenres = this.mutableExcludedGenres;
    }

    @Override
    public final void fetchExcludedGenres() {
        // Each call builds a fresh job, and nothing here checks for an earlier one.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadGenresContinuation(this), 3);
    }

    @Override
    public final void fetchVisibility() {
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new ExcludedGenresContinuation(this), 3);
    }

    @Override
    public final MutableLiveData excludedGenres() {
        return this.excludedGenres;
    }

    @Override
    public final MutableLiveData visibility() {
        return this.visibility;
    }

    @Override
    public final boolean isJapan() {
        // Only the JAPAN locale type gives true; every other value, null included, gives false.
        if (this.localePreferences.getLocaleType() == LorvarixLocaleType.JAPAN) {
            return true;
        }
        return false;
    }
}
