/*
 * Creates FreeMainViewModel instances for a ViewModelProvider from the session repository and the
 * four use cases it holds: adult preference sync, main navigation state, and free preference get
 * and set. Each create call builds a new instance.
 */
package app.free.comics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.runtime.RuntimeHelpers;

import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.free.SetFreePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

public final class FreeSettingsViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository appPreferences;

    public final GetFreePreference getFreePreference;

    public final GetStateMainNavigation getStateMainNavigation;

    public final SetFreePreference setFreePreference;

    public final SyncUserAdultPreference syncUserAdultPreference;

    public FreeSettingsViewModelFactory(UserSessionRepository userSessionRepository, SyncUserAdultPreference syncUserAdultPreference2, GetStateMainNavigation getStateMainNavigation2, GetFreePreference getFreePreference2, SetFreePreference setFreePreference2) {
        this.appPreferences = userSessionRepository;
        this.syncUserAdultPreference = syncUserAdultPreference2;
        this.getStateMainNavigation = getStateMainNavigation2;
        this.getFreePreference = getFreePreference2;
        this.setFreePreference = setFreePreference2;
    }

    @Override
    public final ViewModel create(Class cls) {
        RuntimeHelpers.checkNotNullParameter(cls, "modelClass");
        // The guard uses FreeGenreViewModel as the reference type: a request for
        // FreeGenreViewModel or ViewModel passes, and any class that FreeGenreViewModel cannot be
        // assigned to throws IllegalStateException.
        if (!cls.isAssignableFrom(FreeGenreViewModel.class)) {
            throw new IllegalStateException();
        }
        // The arguments go in the same order as this factory's constructor parameters.
        return new FreeMainViewModel(this.appPreferences, this.syncUserAdultPreference, this.getStateMainNavigation, this.getFreePreference, this.setFreePreference);
    }
}
