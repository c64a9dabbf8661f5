/*
 * Dagger factory that builds a SeriesViewModelFactory from eight dependencies: store, server
 * environment, locale preferences, user session, GetGenres, and the get-state, set and
 * get-contents series use cases. Each get call resolves every provider in field order and
 * null-checks the module through getClass. It then checks each dependency under its parameter
 * name, reads WeeklyViewModel.DAYS and returns a new factory.
 */
package app.series2;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.series.SeriesViewModelFactory;
import app.series.WeeklyViewModel;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.series.GetSeriesContents;
import com.lorvarix.library.domain.series.GetStateSeriesPreference;
import com.lorvarix.library.domain.series.SetSeriesPreference;
import java.util.List;

public final class SeriesContentsProvider implements Factory {
    /**
     * The module is used in get only so that a null value throws before anything is constructed.
     */
    public final SeriesUseCaseRegistry module;
    public final Provider storeProvider;
    public final Provider serverProvider;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider getGenresProvider;
    public final Provider getStateSeriesPreferenceProvider;
    public final Provider setSeriesPreferenceProvider;
    public final Provider getSeriesContentsProvider;

    /**
     * The eight providers are positional. Swapping two of them still compiles because all are raw
     * Provider, but it fails with ClassCastException at the matching cast in get.
     */
    public SeriesContentsProvider(SeriesUseCaseRegistry module, Provider storeProvider, Provider serverProvider, Provider localeProvider, Provider userViewModelProvider, Provider getGenresProvider, Provider getStateSeriesPreferenceProvider, Provider setSeriesPreferenceProvider, Provider getSeriesContentsProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.serverProvider = serverProvider;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.getGenresProvider = getGenresProvider;
        this.getStateSeriesPreferenceProvider = getStateSeriesPreferenceProvider;
        this.setSeriesPreferenceProvider = setSeriesPreferenceProvider;
        this.getSeriesContentsProvider = getSeriesContentsProvider;
    }

    @Override
    public final Object get() {
        // Resolution order follows the SeriesViewModelFactory argument list, so store comes first
        // and getSeriesContents last.
        Store store = (Store) this.storeProvider.get();
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.serverProvider.get();
        LocalePreferences localePreferences = (LocalePreferences) this.localeProvider.get();
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) this.getGenresProvider.get();
        GetStateSeriesPreference getStateSeriesPreference = (GetStateSeriesPreference) this.getStateSeriesPreferenceProvider.get();
        SetSeriesPreference setSeriesPreference = (SetSeriesPreference) this.setSeriesPreferenceProvider.get();
        GetSeriesContents getSeriesContents = (GetSeriesContents) this.getSeriesContentsProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(localePreferences, "locale");
        // The session repository is labelled userViewModel rather than by its type name.
        Intrinsics.checkNotNullParameter(userSessionRepository, "userViewModel");
        Intrinsics.checkNotNullParameter(getGenres, "getGenres");
        Intrinsics.checkNotNullParameter(getStateSeriesPreference, "getStateSeriesPreference");
        Intrinsics.checkNotNullParameter(setSeriesPreference, "setSeriesPreference");
        Intrinsics.checkNotNullParameter(getSeriesContents, "getSeriesContents");
        // Reading this static List makes the JVM initialise WeeklyViewModel, if it has not been
        // already, before the factory is created. The local itself is not passed on.
        List list = WeeklyViewModel.DAYS;
        return new SeriesViewModelFactory(store, serverEnvironment, localePreferences, userSessionRepository, getGenres, getStateSeriesPreference, setSeriesPreference, getSeriesContents);
    }
}
