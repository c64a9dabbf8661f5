/*
 * Supplies a new MainViewModel each time get() is called, taking its nine dependencies from
 * providers captured at construction: eight passed in by the caller and one read from
 * BadgeFactory.provider. get() fetches and casts every dependency first, then runs the null
 * checks, and only then calls the constructor. As a result, all nine providers are invoked even
 * when an earlier one returned null. The class does no caching itself; RepositoryComponent wraps
 * it in DoubleCheck to get one view model per component.
 */
package app.di7;

import app.collections3.NavigationTracker;
import app.core.di.ComponentProvider;

import app.auth.UserSessionRepository;

import android.content.SharedPreferences;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.db.LorvarixDataBase;

import app.push2.ApiRequestContext;
import app.push2.PushRepository;

import app.binding2.LocalePreferences;

import app.core.rx.AppDispatchers;

import app.bookmark3.BookmarkUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.main.MainViewModel;

import badge.BadgeFactory;

public final class UserViewModelSupplier implements Factory {
    /**
     * Stored, but read only by the getClass() call in get(), and never passed to MainViewModel.
     */
    public final NavigationTracker navigationTracker;
    public final Provider userViewModelProvider;
    public final Provider dataBaseProvider;
    public final Provider localeProvider;
    public final Provider preferencesProvider;
    public final Provider bannerApiProvider;
    public final Provider storeProvider;
    /**
     * The only field not supplied by the caller.
     */
    public final Provider baseCoroutineScopeProvider;
    public final Provider pushApiProvider;
    public final Provider bookmarkProvider;

    /**
     * These parameter names, not the caller's field names, decide what each provider must return.
     * For example, get() casts userViewModel to UserSessionRepository, locale to LocalePreferences
     * and preferences to SharedPreferences.
     */
    public UserViewModelSupplier(NavigationTracker owner, ServiceProvider userViewModel, ServiceProvider dataBase, ComponentProvider locale, ServiceProvider preferences, ComponentProvider bannerApi, ServiceProvider store, ServiceProvider pushApi, ComponentProvider bookmark) {
        // This is read once from the static field at construction, so a later change to
        // BadgeFactory.provider does not reach this supplier. Its value is cast to
        // AppDispatchers in get().
        Provider scopeProvider = BadgeFactory.provider;
        this.navigationTracker = owner;
        this.userViewModelProvider = userViewModel;
        this.dataBaseProvider = dataBase;
        this.localeProvider = locale;
        this.preferencesProvider = preferences;
        this.bannerApiProvider = bannerApi;
        this.storeProvider = store;
        this.baseCoroutineScopeProvider = scopeProvider;
        this.pushApiProvider = pushApi;
        this.bookmarkProvider = bookmark;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with ClassCastException. A null passes
        // every cast unchanged and reaches the checks below.
        UserSessionRepository authSession = (UserSessionRepository) this.userViewModelProvider.get();
        LorvarixDataBase db = (LorvarixDataBase) this.dataBaseProvider.get();
        LocalePreferences localePreferences = (LocalePreferences) this.localeProvider.get();
        SharedPreferences prefs = (SharedPreferences) this.preferencesProvider.get();
        ApiRequestContext api = (ApiRequestContext) this.bannerApiProvider.get();
        Store store = (Store) this.storeProvider.get();
        AppDispatchers dispatchers = (AppDispatchers) this.baseCoroutineScopeProvider.get();
        PushRepository push = (PushRepository) this.pushApiProvider.get();
        BookmarkUseCases state = (BookmarkUseCases) this.bookmarkProvider.get();
        // Calling getClass() dereferences navigationTracker, so a null tracker raises
        // NullPointerException here, before any dependency check runs.
        this.navigationTracker.getClass();
        Intrinsics.checkNotNull(authSession, "userViewModel");
        Intrinsics.checkNotNull(db, "dataBase");
        Intrinsics.checkNotNull(localePreferences, "locale");
        Intrinsics.checkNotNull(prefs, "preferences");
        Intrinsics.checkNotNull(api, "bannerApi");
        Intrinsics.checkNotNull(store, "store");
        Intrinsics.checkNotNull(dispatchers, "baseCoroutineScope");
        Intrinsics.checkNotNull(push, "pushApi");
        Intrinsics.checkNotNull(state, "bookmark");
        return new MainViewModel(authSession, db, localePreferences, prefs, api, store, dispatchers, push, state);
    }
}
