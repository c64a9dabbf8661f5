/*
 * Creates the weekly series view model from eight dependencies fixed at construction. create
 * accepts SeriesViewModel or any of its supertypes and returns a new WeeklyViewModel built from
 * all eight in constructor order; any other class throws.
 */
package app.series;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.series.GetSeriesContents;
import com.lorvarix.library.domain.series.GetStateSeriesPreference;
import com.lorvarix.library.domain.series.SetSeriesPreference;

public final class SeriesViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The field named client holds the ServerEnvironment.
     */
    public final ServerEnvironment client;
    public final GetGenres getGenres;
    public final GetSeriesContents getSeriesContents;
    public final GetStateSeriesPreference getSeriesPreference;
    public final LocalePreferences locale;
    public final SetSeriesPreference setSeriesPreference;
    public final Store store;
    public final UserSessionRepository userViewModel;

    public SeriesViewModelFactory(Store store, ServerEnvironment serverEnvironment, LocalePreferences localePreferences, UserSessionRepository userSessionRepository, GetGenres getGenres2, GetStateSeriesPreference getStateSeriesPreference, SetSeriesPreference setSeriesPreference2, GetSeriesContents getSeriesContents2) {
        this.store = store;
        this.client = serverEnvironment;
        this.locale = localePreferences;
        this.userViewModel = userSessionRepository;
        this.getGenres = getGenres2;
        this.getSeriesPreference = getStateSeriesPreference;
        this.setSeriesPreference = setSeriesPreference2;
        this.getSeriesContents = getSeriesContents2;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The test runs from the requested class: SeriesViewModel, ViewModel or Object pass, while
        // any subclass of SeriesViewModel fails.
        if (cls.isAssignableFrom(SeriesViewModel.class)) {
            // Each call makes a new instance; the ViewModelProvider's store decides whether create
            // runs again.
            return new WeeklyViewModel(this.store, this.client, this.locale, this.userViewModel, this.getGenres, this.getSeriesPreference, this.setSeriesPreference, this.getSeriesContents);
        }
        // The exception carries no message, so the rejected class is not named in it.
        throw new IllegalStateException();
    }
}
