/*
 * A ViewModelProvider factory for the user added-information screen. create accepts a requested
 * class only if UserInfoViewModel can be assigned to it, throwing IllegalStateException otherwise,
 * and then builds a new UserAddedInformationViewModel. The five stored dependencies are passed in
 * constructor order: session repository, account manager, server environment, locale preferences
 * and the SetUserAddedInformation use case. No instance is kept between calls.
 */
package app.user.info;

import app.auth.UserSessionRepository;

import app.binding2.LocalePreferences;

import app.comic4.ServerEnvironment;

import android.accounts.AccountManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.user.added.SetUserAddedInformation;

import app.di7.d_2;

public final class UserAddedInfoViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final AccountManager accountManager;
    public final ServerEnvironment apiClient;
    public final LocalePreferences localStore;
    public final SetUserAddedInformation setUserAddedInformation;

    public UserAddedInfoViewModelFactory(UserSessionRepository userViewModel, AccountManager accountManager, ServerEnvironment apiClient, LocalePreferences localStore, SetUserAddedInformation setUserAddedInformation) {
        this.userViewModel = userViewModel;
        this.accountManager = accountManager;
        this.apiClient = apiClient;
        this.localStore = localStore;
        this.setUserAddedInformation = setUserAddedInformation;
    }

    @Override
    public final ViewModel create(Class cls) {
        d_2.checkNotNullParameter(cls, "modelClass");
        // For example, a request for UserInfoViewModel or ViewModel passes this check.
        if (!cls.isAssignableFrom(UserInfoViewModel.class)) {
            throw new IllegalStateException();
        }
        return new UserAddedInformationViewModel(userViewModel, accountManager, apiClient, localStore, setUserAddedInformation);
    }
}
