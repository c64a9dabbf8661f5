/*
 * Creates DailyFreeViewModelImpl instances for a ViewModelProvider from the server environment,
 * locale preferences, session repository and recent free comics use case it holds, passed in that
 * constructor order; each create call builds a new instance.
 */
package app.free.comics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.runtime.RuntimeHelpers;
import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;

import com.lorvarix.library.domain.free.GetRecentFreeComics;

public final class DailyFreeViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository appPreferences;

    public final GetRecentFreeComics getRecentFreeComics;

    public final LocalePreferences localeSettings;

    public final ServerEnvironment serverConfig;

    public DailyFreeViewModelFactory(ServerEnvironment serverConfig, LocalePreferences localeSettings, UserSessionRepository appPreferences, GetRecentFreeComics getRecentFreeComics) {
        this.serverConfig = serverConfig;
        this.localeSettings = localeSettings;
        this.appPreferences = appPreferences;
        this.getRecentFreeComics = getRecentFreeComics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        RuntimeHelpers.checkNotNullParameter(modelClass, "modelClass");
        // The test asks whether the requested class is a supertype of DailyFreeViewModel, so
        // DailyFreeViewModel or ViewModel pass, while DailyFreeViewModelImpl itself falls through
        // to the IllegalStateException.
        if (modelClass.isAssignableFrom(DailyFreeViewModel.class)) {
            return new DailyFreeViewModelImpl(this.serverConfig, this.localeSettings, this.appPreferences, this.getRecentFreeComics);
        }
        throw new IllegalStateException();
    }
}
