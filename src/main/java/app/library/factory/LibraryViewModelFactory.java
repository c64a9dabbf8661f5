/*
 * Dagger factory that builds an app.library2.LibraryViewModelFactory. Each get call pulls the
 * session repository and four domain use cases from their providers, checks them, and constructs a
 * new instance from them. The module itself is not passed on; it is only dereferenced. Providers
 * are queried in field order, before any check runs, so a failing provider stops the call before
 * anything is built.
 */
package app.library.factory;

import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.comic.library.GetStateLibraryPreference;
import com.lorvarix.library.domain.comic.library.SetLibraryPreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;
import app.di7.d_2;

public final class LibraryViewModelFactory implements dagger.internal.Factory {
    public final ApplicationDependencies module;
    public final javax.inject.Provider userViewModel;
    public final javax.inject.Provider syncUserAdultPreference;
    public final javax.inject.Provider getStateMainNavigation;
    public final javax.inject.Provider setLibraryPreference;
    public final javax.inject.Provider getStateLibraryPreference;

    public LibraryViewModelFactory(ApplicationDependencies module, javax.inject.Provider userViewModel, javax.inject.Provider syncUserAdultPreference, javax.inject.Provider getStateMainNavigation, javax.inject.Provider setLibraryPreference, javax.inject.Provider getStateLibraryPreference) {
        this.module = module;
        this.userViewModel = userViewModel;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.setLibraryPreference = setLibraryPreference;
        this.getStateLibraryPreference = getStateLibraryPreference;
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, unchanged.
     */
    public static LibraryViewModelFactory create(ApplicationDependencies module, javax.inject.Provider userViewModel, javax.inject.Provider syncUserAdultPreference, javax.inject.Provider getStateMainNavigation, javax.inject.Provider setLibraryPreference, javax.inject.Provider getStateLibraryPreference) {
        return new LibraryViewModelFactory(module, userViewModel, syncUserAdultPreference, getStateMainNavigation, setLibraryPreference, getStateLibraryPreference);
    }

    @Override
    public final Object get() {
        ApplicationDependencies applicationDependencies = this.module;
        // Casts each provider result to its expected type. A provider returning the wrong type
        // fails here with ClassCastException.
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModel.get();
        SyncUserAdultPreference syncUserAdultPreference = (SyncUserAdultPreference) this.syncUserAdultPreference.get();
        GetStateMainNavigation getStateMainNavigation = (GetStateMainNavigation) this.getStateMainNavigation.get();
        SetLibraryPreference setLibraryPreference = (SetLibraryPreference) this.setLibraryPreference.get();
        GetStateLibraryPreference getStateLibraryPreference = (GetStateLibraryPreference) this.getStateLibraryPreference.get();
        // Dereferences the module, so a null module throws NullPointerException before the checks
        // that follow.
        applicationDependencies.getClass();
        d_2.checkNotNullParameter(userSessionRepository, "userViewModel");
        d_2.checkNotNullParameter(syncUserAdultPreference, "syncUserAdultPreference");
        d_2.checkNotNullParameter(getStateMainNavigation, "getStateMainNavigation");
        d_2.checkNotNullParameter(setLibraryPreference, "setLibraryPreference");
        d_2.checkNotNullParameter(getStateLibraryPreference, "getStateLibraryPreference");
        // Each get returns a new factory object, even when the providers hand back shared
        // dependencies.
        return new app.library2.LibraryViewModelFactory(userSessionRepository, syncUserAdultPreference, getStateMainNavigation, setLibraryPreference, getStateLibraryPreference);
    }
}
