/*
 * Creates the home view model from nine dependencies fixed at construction. create accepts only
 * HomeViewModel2 or one of its supertypes, and then returns a new HomeViewModel built from all
 * nine in the constructor's order; any other class is rejected.
 */
package app.home2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.excluded.CancelStateExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenres;
import com.lorvarix.library.domain.home.GetHomeContents;
import com.lorvarix.library.domain.home.GetHomeCurations;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    public final GetHomeContents homeContents;
    public final GetHomeCurations homeCurations;
    public final LocalePreferences locale;
    public final GetStateMainNavigation mainNavigationState;
    public final CancelStateExcludedGenres cancelExcludedGenres;
    public final GetStateExcludedGenres excludedGenresState;
    public final SyncUserAdultPreference syncAdultPreference;
    public final Store store;
    public final UserSessionRepository userViewModel;

    public MainViewModelFactory(Store store, LocalePreferences locale, UserSessionRepository userViewModel, SyncUserAdultPreference syncAdultPreference, GetStateMainNavigation mainNavigationState, CancelStateExcludedGenres cancelExcludedGenres, GetStateExcludedGenres excludedGenresState, GetHomeContents homeContents, GetHomeCurations homeCurations) {
        this.store = store;
        this.locale = locale;
        this.userViewModel = userViewModel;
        this.syncAdultPreference = syncAdultPreference;
        this.mainNavigationState = mainNavigationState;
        this.cancelExcludedGenres = cancelExcludedGenres;
        this.excludedGenresState = excludedGenresState;
        this.homeContents = homeContents;
        this.homeCurations = homeCurations;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom runs from the requested class toward HomeViewModel2: a request for
        // HomeViewModel2, ViewModel, BalanceSource or Object passes, but a request for a subclass
        // of HomeViewModel2 does not.
        if (modelClass.isAssignableFrom(HomeViewModel2.class)) {
            // Each call builds a new instance and the factory keeps no reference to it, so reuse
            // is left to the ViewModelProvider's store.
            return new HomeViewModel(this.store, this.locale, this.userViewModel, this.syncAdultPreference, this.mainNavigationState, this.cancelExcludedGenres, this.excludedGenresState, this.homeContents, this.homeCurations);
        }
        // Unsupported classes get an IllegalStateException with no message.
        throw new IllegalStateException();
    }
}
