/*
 * Dagger Factory that, on each get(), pulls nine dependencies from injected providers, casts them
 * and null-checks them. It then builds a new MainViewModelFactory from them. The module is held
 * only for a getClass() null check, and create() mirrors the constructor argument for argument.
 * All casts run before any null check, so a type mismatch shows up before a null one.
 */
package app.home4;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.excluded.CancelStateExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.GetStateExcludedGenres;
import com.lorvarix.library.domain.home.GetHomeContents;
import com.lorvarix.library.domain.home.GetHomeCurations;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import app.di7.Intrinsics;

import app.binding2.LocalePreferences;

import app.home2.MainViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelProvider implements Factory {
    /**
     * Held only for the getClass() null check in get(); it is not forwarded to the factory.
     */
    public final AppDependencies module;
    public final Provider storeProvider;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider syncAdultPreferenceProvider;
    public final Provider navigationProvider;
    public final Provider cancelExcludedGenresProvider;
    public final Provider excludedGenresProvider;
    public final Provider homeContentsProvider;
    public final Provider homeCurationsProvider;

    /**
     * The nine providers, all typed Provider, are taken by position. A swapped pair still
     * compiles and fails only at the casts in get().
     */
    public HomeViewModelProvider(AppDependencies module, Provider storeProvider, Provider localeProvider, Provider userViewModelProvider, Provider syncAdultPreferenceProvider, Provider navigationProvider, Provider cancelExcludedGenresProvider, Provider excludedGenresProvider, Provider homeContentsProvider, Provider homeCurationsProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.syncAdultPreferenceProvider = syncAdultPreferenceProvider;
        this.navigationProvider = navigationProvider;
        this.cancelExcludedGenresProvider = cancelExcludedGenresProvider;
        this.excludedGenresProvider = excludedGenresProvider;
        this.homeContentsProvider = homeContentsProvider;
        this.homeCurationsProvider = homeCurationsProvider;
    }

    /**
     * Static entry point with the constructor's exact argument order, doing nothing beyond calling
     * it.
     */
    public static HomeViewModelProvider create(AppDependencies module, Provider storeProvider, Provider localeProvider, Provider userViewModelProvider, Provider syncAdultPreferenceProvider, Provider navigationProvider, Provider cancelExcludedGenresProvider, Provider excludedGenresProvider, Provider homeContentsProvider, Provider homeCurationsProvider) {
        return new HomeViewModelProvider(module, storeProvider, localeProvider, userViewModelProvider, syncAdultPreferenceProvider, navigationProvider, cancelExcludedGenresProvider, excludedGenresProvider, homeContentsProvider, homeCurationsProvider);
    }

    /**
     * Each call asks all nine providers again and returns a new MainViewModelFactory.
     */
    public Object get() {
        // A mistyped provider throws ClassCastException on these casts, while null values pass
        // them and reach the checks below.
        Store store = (Store) this.storeProvider.get();
        LocalePreferences locale = (LocalePreferences) this.localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        SyncUserAdultPreference syncUserAdultPreference = (SyncUserAdultPreference) this.syncAdultPreferenceProvider.get();
        GetStateMainNavigation getStateMainNavigation = (GetStateMainNavigation) this.navigationProvider.get();
        CancelStateExcludedGenres cancelExcludedGenres = (CancelStateExcludedGenres) this.cancelExcludedGenresProvider.get();
        GetStateExcludedGenres getStateExcludedGenres = (GetStateExcludedGenres) this.excludedGenresProvider.get();
        GetHomeContents getHomeContents = (GetHomeContents) this.homeContentsProvider.get();
        GetHomeCurations getHomeCurations = (GetHomeCurations) this.homeCurationsProvider.get();
        AppDependencies appDependencies = this.module;
        // Throws NullPointerException when module is null; the getClass() result itself is unused.
        appDependencies.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(syncUserAdultPreference, "syncUserAdultPreference");
        Intrinsics.checkNotNullParameter(getStateMainNavigation, "getStateMainNavigation");
        // This label is cancelStateExcludedGenres, after the type name, not the local variable
        // name.
        Intrinsics.checkNotNullParameter(cancelExcludedGenres, "cancelStateExcludedGenres");
        Intrinsics.checkNotNullParameter(getStateExcludedGenres, "getStateExcludedGenres");
        Intrinsics.checkNotNullParameter(getHomeContents, "getHomeContents");
        Intrinsics.checkNotNullParameter(getHomeCurations, "getHomeCurations");
        // Values are forwarded in fetch order, with store first and then locale.
        // ComicDetailProvider passes locale before store, so the two factories' argument orders
        // differ.
        return new MainViewModelFactory(store, locale, userViewModel, syncUserAdultPreference, getStateMainNavigation, cancelExcludedGenres, getStateExcludedGenres, getHomeContents, getHomeCurations);
    }
}
