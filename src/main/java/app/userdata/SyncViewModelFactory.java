/*
 * A ViewModelProvider.Factory that holds five dependencies and passes them unchanged to a new
 * SyncViewModelImpl on each create call. Nothing is cached here, so every call yields a fresh
 * instance.
 */
package app.userdata;

import app.auth.UserSessionRepository;

import android.accounts.AccountManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import app.support.KotlinHelpers;

import com.lorvarix.library.domain.user.SyncUser;

public final class SyncViewModelFactory implements ViewModelProvider.Factory {
    public final AccountManager accountManager;
    public final ServerEnvironment libraryRepository;
    public final UserSessionRepository syncRepository;
    public final LocalePreferences settingsRepository;
    public final SyncUser syncUser;


    public SyncViewModelFactory(UserSessionRepository syncRepository, AccountManager accountManager, ServerEnvironment libraryRepository, LocalePreferences settingsRepository, SyncUser syncUser) {
        this.syncRepository = syncRepository;
        this.accountManager = accountManager;
        this.libraryRepository = libraryRepository;
        this.settingsRepository = settingsRepository;
        this.syncUser = syncUser;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinHelpers.checkNotNullParameter(modelClass, "modelClass");
        // This tests whether modelClass is SyncViewModel or a supertype of it. Passing
        // SyncViewModel.class or ViewModel.class returns a SyncViewModelImpl, while
        // SyncViewModelImpl.class fails the check and reaches the throw.
        if (modelClass.isAssignableFrom(SyncViewModel.class)) {
            return new SyncViewModelImpl(syncRepository, accountManager, libraryRepository, settingsRepository, syncUser);
        }
        throw new IllegalStateException();
    }
}
