/*
 * Resolves one app-level dependency from an AppComponent according to an integer index fixed at
 * construction. get() switches on the index and delegates to one of nine getters, each of which
 * casts the component to AppComponent2, calls one accessor and returns that result. Nothing is
 * stored between calls, so every get() reaches back to the component. Indices above 28, and
 * negative ones, fall into the default branch and return the collections search cache.
 */
package app.comic.di;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    /**
     * Must also implement AppComponent2; every getter casts to that type and would throw
     * ClassCastException otherwise.
     */
    public final AppComponent provider;
    /**
     * Read by get() to pick a getter. Worked example: 13 minus 9 is 4, so index 13 returns the
     * GenreRepository just as 4 and 22 do.
     */
    public final int index;

    public ServiceProvider(AppComponent appComponent, int index) {
        this.index = index;
        this.provider = appComponent;
    }

    /**
     * Returns the UserSessionRepository obtained from getAuthRepository(); get() reaches this for
     * indices 5, 14 and 23.
     */
    public final UserSessionRepository getSessionStore() {
        AppComponent appComponent;
        switch (this.index) {
            case 5:
            case 14:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        UserSessionRepository sessionRepository = ((AppComponent2) appComponent).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(sessionRepository);
        return sessionRepository;
    }

    /**
     * Returns the app's Store; get() routes indices 7, 16 and 25 here.
     */
    public final Store getStore() {
        AppComponent appComponent;
        switch (this.index) {
            case 7:
            case 16:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        Store store = ((AppComponent2) appComponent).getStore();
        mi.a_2.checkNotNullFromComponent(store);
        return store;
    }

    /**
     * Returns the collections-changed cache DAO; get() reaches this for indices 0, 9, 18 and 27.
     */
    public final CollectionsChangedCacheDataAccessObject getCollectionsChangedCache() {
        AppComponent appComponent;
        switch (this.index) {
            case 0:
            case 9:
            case 18:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        CollectionsChangedCacheDataAccessObject cache = ((AppComponent2) appComponent).getCollectionsChangedCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(cache);
        return cache;
    }

    /**
     * Returns the collections-preference cache DAO; get() reaches this for indices 1, 10, 19 and
     * 28.
     */
    public final CollectionsPreferenceCacheDataAccessObject getCollectionsPreferenceCache() {
        AppComponent appComponent;
        switch (this.index) {
            case 1:
            case 10:
            case 19:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        CollectionsPreferenceCacheDataAccessObject cache = ((AppComponent2) appComponent).getCollectionsPreferenceCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(cache);
        return cache;
    }

    /**
     * Returns the collections-search cache DAO; get() reaches this for 2, 11 and 20, and for every
     * index outside 0 to 28 through the default branch.
     */
    public final CollectionsSearchCacheDataAccessObject getCollectionsSearchCache() {
        AppComponent appComponent;
        switch (this.index) {
            case 2:
            case 11:
            case 20:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        CollectionsSearchCacheDataAccessObject cache = ((AppComponent2) appComponent).getCollectionsSearchCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(cache);
        return cache;
    }

    /**
     * Returns the GenreRepository; get() reaches this for indices 4, 13 and 22.
     */
    public final GenreRepository getGenreRepository() {
        AppComponent appComponent;
        switch (this.index) {
            case 4:
            case 13:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;

        }
        GenreRepository repository = ((AppComponent2) appComponent).getGenreRepository();
        mi.a_2.checkNotNullFromComponent(repository);
        return repository;
    }

    /**
     * Returns the ExcludedGenreRepository; get() reaches this for indices 3, 12 and 21.
     */
    public final ExcludedGenreRepository getExcludedGenreRepository() {
        AppComponent appComponent;
        switch (this.index) {
            case 3:
            case 12:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;
        }
        ExcludedGenreRepository repository = ((AppComponent2) appComponent).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(repository);
        return repository;
    }

    // The index selects one of nine app-level dependencies; the mapping repeats every nine slots.
    @Override
    public final Object get() {
        // Example: index 24 lands on getProvider() and returns the ServerEnvironment, like 6 and
        // 15. The cycle stops at 28: index 30 would follow it to getExcludedGenreRepository(), but
        // the default branch returns the search cache instead.
        switch (this.index) {
            case 0:
                return getCollectionsChangedCache();
            case 1:
                return getCollectionsPreferenceCache();
            case 2:
                return getCollectionsSearchCache();
            case 3:
                return getExcludedGenreRepository();
            case 4:
                return getGenreRepository();
            case 5:
                return getSessionStore();
            case 6:
                return getProvider();
            case 7:
                return getStore();
            case 8:
                return getHelper();
            case 9:
                return getCollectionsChangedCache();
            case 10:
                return getCollectionsPreferenceCache();
            case 11:
                return getCollectionsSearchCache();
            case 12:
                return getExcludedGenreRepository();
            case 13:
                return getGenreRepository();
            case 14:
                return getSessionStore();
            case 15:
                return getProvider();
            case 16:
                return getStore();
            case 17:
                return getHelper();
            case 18:
                return getCollectionsChangedCache();
            case 19:
                return getCollectionsPreferenceCache();
            case 20:
                return getCollectionsSearchCache();
            case 21:
                return getExcludedGenreRepository();
            case 22:
                return getGenreRepository();
            case 23:
                return getSessionStore();
            case 24:
                return getProvider();
            case 25:
                return getStore();
            case 26:
                return getHelper();
            case 27:
                return getCollectionsChangedCache();
            case 28:
                return getCollectionsPreferenceCache();
            default:
                return getCollectionsSearchCache();
        }
    }

    /**
     * Returns the LocalePreferences object that AppComponent2.getImageLoader() yields; get() uses
     * this for indices 8, 17 and 26.
     */
    public final LocalePreferences getHelper() {
        AppComponent appComponent;
        switch (this.index) {
            case 8:
            case 17:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;
        }
        LocalePreferences preferences = ((AppComponent2) appComponent).getImageLoader();
        mi.a_2.checkNotNullFromComponent(preferences);
        return preferences;
    }

    /**
     * Returns the ServerEnvironment that getServerApi() yields; get() chooses this for indices 6,
     * 15 and 24.
     */
    public final ServerEnvironment getProvider() {
        AppComponent appComponent;
        switch (this.index) {
            case 6:
            case 15:
                appComponent = this.provider;
                break;
            default:
                appComponent = this.provider;
                break;
        }
        ServerEnvironment environment = ((AppComponent2) appComponent).getServerApi();
        mi.a_2.checkNotNullFromComponent(environment);
        return environment;
    }
}
