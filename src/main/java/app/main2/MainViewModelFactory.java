/*
 * Factory that keeps a store, locale preferences, the session repository and four user and
 * main-screen use cases, and passes them in that same order to a new MainViewModel on each create
 * call. The check in create is against SettingsViewModel, while the object it builds and returns
 * is a MainViewModel cast to T. Any other requested class throws IllegalStateException.
 */
package app.main2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.main.GetMainBanner;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.GetStateUser;
import com.lorvarix.library.domain.user.GetStateUserAdultPreference;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("FieldCanBeLocal")
    public final Store store;
    public final LocalePreferences locale;
    public final UserSessionRepository repository;

    public final GetStateUser getStateUser;
    @SuppressWarnings("FieldCanBeLocal")
    public final GetStateUserAdultPreference getStateUserAdultPreference;
    public final GetStateMainNavigation getStateMainNavigation;
    public final GetMainBanner getMainBanner;

    public MainViewModelFactory(Store store,
                                LocalePreferences locale,
                                UserSessionRepository repository,
                                GetStateUser getStateUser,
                                GetStateUserAdultPreference getStateUserAdultPreference,
                                GetStateMainNavigation getStateMainNavigation,
                                GetMainBanner getMainBanner) {
        this.store = store;
        this.locale = locale;
        this.repository = repository;

        this.getStateUser = getStateUser;
        this.getStateUserAdultPreference = getStateUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.getMainBanner = getMainBanner;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // A match here requires SettingsViewModel to be assignable to the requested class, for
        // example ViewModel itself. The returned MainViewModel is cast to T without checking, so
        // the cast does not fail here.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) (new MainViewModel(store,
                locale,
                repository,

                getStateUser,
                getStateUserAdultPreference,
                getStateMainNavigation,
                getMainBanner));
        }

        throw new IllegalStateException();
    }
}
