/*
 * Serves one app-level dependency out of the application component as a javax.inject Provider, so
 * dependency graphs can take the component's objects as lazily read inputs. get() turns providerId
 * into one of eight accessors. Each accessor casts the component, calls the matching getter and
 * passes the result through Preconditions.checkNotNull before returning it. Nothing is cached
 * here: each get() call goes back to the component, so any caching has to come from a wrapper such
 * as DoubleCheck.
 */
package app.di5;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.main.MainRepository;

import javax.inject.Provider;

/**
 * Provider that reads one dependency off the component, chosen by providerId. The component must
 * be an AppComponent2, because every accessor casts to it.
 */
public final class ComponentProvider implements Provider {
    /**
     * Queried afresh on every accessor call; the provider keeps no reference to what it returns.
     */
    public final AppComponent component;
    /**
     * Fixed at construction; it selects the accessor in get() and is also switched on inside each
     * accessor, where it does not change the result.
     */
    public final int providerId;

    /**
     * Stores the arguments only; no component method runs until an accessor or get() is called, so
     * building the provider never touches the dependencies themselves.
     */
    public ComponentProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    /**
     * Returns the component's auth repository as a UserSessionRepository; get() routes 2, 10, 18
     * and 26 here. The ids 2, 10 and 18 get their own branches, yet every branch and the
     * fallthrough make the same call, so the method returns the same thing whatever providerId
     * holds.
     */
    public final UserSessionRepository provideRemoteService() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 2: {
                UserSessionRepository authSession = ((AppComponent2) appComponent).getAuthRepository();
                Preconditions.checkNotNull(authSession);
                return authSession;
            }
            case 10: {
                UserSessionRepository authSession = ((AppComponent2) appComponent).getAuthRepository();
                Preconditions.checkNotNull(authSession);
                return authSession;
            }
            case 18: {
                UserSessionRepository authSession = ((AppComponent2) appComponent).getAuthRepository();
                Preconditions.checkNotNull(authSession);
                return authSession;
            }
        }
        UserSessionRepository authSession2 = ((AppComponent2) appComponent).getAuthRepository();
        Preconditions.checkNotNull(authSession2);
        return authSession2;
    }

    /**
     * Returns the component's Store; get() routes 4, 12, 20 and 28 here. As in the other
     * accessors, the cases 4, 12 and 20 and the fallback all run the same getter.
     */
    public final Store provideStore() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 4: {

                Store store = ((AppComponent2) appComponent).getStore();
                Preconditions.checkNotNull(store);
                return store;
            }
            case 12: {

                Store store = ((AppComponent2) appComponent).getStore();
                Preconditions.checkNotNull(store);
                return store;
            }
            case 20: {

                Store store = ((AppComponent2) appComponent).getStore();
                Preconditions.checkNotNull(store);
                return store;
            }
        }
        Store store = ((AppComponent2) appComponent).getStore();
        Preconditions.checkNotNull(store);
        return store;
    }

    /**
     * Returns the home cache data access object, reached from get() with ids 0, 8, 16 and 24. The
     * case order 0, 16, 8 has no effect, since each branch makes the same call.
     */
    public final HomeCacheDataAccessObject provideHomeCacheDao() {
        int id = providerId;
        AppComponent appComponent = component;

        switch(id) {
            case 0:
            {

                HomeCacheDataAccessObject homeCacheDao = ((AppComponent2) appComponent).getHomeCacheDataAccessObject();
                Preconditions.checkNotNull(homeCacheDao);
                return homeCacheDao;
            }
            case 16:
            {

                HomeCacheDataAccessObject homeCacheDao = ((AppComponent2) appComponent).getHomeCacheDataAccessObject();
                Preconditions.checkNotNull(homeCacheDao);
                return homeCacheDao;
            }
            case 8:
            {

                HomeCacheDataAccessObject homeCacheDao = ((AppComponent2) appComponent).getHomeCacheDataAccessObject();
                Preconditions.checkNotNull(homeCacheDao);
                return homeCacheDao;
            }
        }

        HomeCacheDataAccessObject homeCacheDao2 = ((AppComponent2) appComponent).getHomeCacheDataAccessObject();
        Preconditions.checkNotNull(homeCacheDao2);
        return homeCacheDao2;
    }

    /**
     * Returns the user cache data source; get() maps 1, 9, 17 and 25 here, and the listed cases
     * 17, 9 and 1 behave exactly like the fallback.
     */
    public final UserCacheDataSource provideUserCacheSource() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 17: {

                UserCacheDataSource userCacheDataSource = ((AppComponent2) appComponent).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                return userCacheDataSource;
            }
            case 9: {

                UserCacheDataSource userCacheDataSource = ((AppComponent2) appComponent).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                return userCacheDataSource;
            }
            case 1: {

                UserCacheDataSource userCacheDataSource = ((AppComponent2) appComponent).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                return userCacheDataSource;
            }
        }
        UserCacheDataSource userCacheDataSource2 = ((AppComponent2) appComponent).getUserCacheDataSource();
        Preconditions.checkNotNull(userCacheDataSource2);
        return userCacheDataSource2;
    }

    /**
     * Returns the excluded genre repository, reached from get() with 7, 15 and 23. Only 7 and 15
     * have branches here; 23 takes the fallback, which makes the same call.
     */
    public final ExcludedGenreRepository provideExcludedGenreRepository() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 7: {

                ExcludedGenreRepository excludedGenreGate2 = ((AppComponent2) appComponent).getExcludedGenreRepository();
                Preconditions.checkNotNull(excludedGenreGate2);
                return excludedGenreGate2;
            }
            case 15: {

                ExcludedGenreRepository excludedGenreGate3 = ((AppComponent2) appComponent).getExcludedGenreRepository();
                Preconditions.checkNotNull(excludedGenreGate3);
                return excludedGenreGate3;
            }
        }
        ExcludedGenreRepository excludedGenreGate4 = ((AppComponent2) appComponent).getExcludedGenreRepository();
        Preconditions.checkNotNull(excludedGenreGate4);
        return excludedGenreGate4;
    }

    /**
     * Returns the main repository, reached from get() with 6, 14 and 22; 22 falls to the fallback,
     * which gives the same result as the 14 and 6 branches.
     */
    public final MainRepository provideMainRepository() {
        int id = providerId;
        AppComponent appComponent = component;

        switch(id) {
            case 14:
            {

                MainRepository mainGate2 = ((AppComponent2) appComponent).getMainRepository();
                Preconditions.checkNotNull(mainGate2);
                return mainGate2;
            }
            case 6:
            {

                MainRepository mainGate3 = ((AppComponent2) appComponent).getMainRepository();
                Preconditions.checkNotNull(mainGate3);
                return mainGate3;
            }
        }

        MainRepository mainGate4 = ((AppComponent2) appComponent).getMainRepository();
        Preconditions.checkNotNull(mainGate4);
        return mainGate4;
    }

    /**
     * Returns the component's getImageLoader value, typed here as LocalePreferences. get() sends
     * 5, 13 and 21 here, and also every id it does not list, such as 29 or a negative id.
     */
    public final LocalePreferences provideLocalePreferences() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 5:
            {

                LocalePreferences imageLoader = ((AppComponent2) appComponent).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
            }
            case 13:
            {

                LocalePreferences imageLoader = ((AppComponent2) appComponent).getImageLoader();

                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
            }
            case 21:
            {

                LocalePreferences imageLoader = ((AppComponent2) appComponent).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
            }
        }

        LocalePreferences imageLoader2 = ((AppComponent2) appComponent).getImageLoader();
        Preconditions.checkNotNull(imageLoader2);
        return imageLoader2;
    }

    /**
     * Dispatches on providerId modulo 8 for ids 0 to 28. The remainders map as follows: 0 home
     * cache DAO, 1 user cache source, 2 auth repository, 3 server environment, 4 store, 5 locale
     * preferences, 6 main repository, 7 excluded genre repository. For example, id 19 gives 19 -
     * 16 = 3 and returns the server environment, and id 28 gives 4 and returns the store.
     */
    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                return provideHomeCacheDao();
            case 1:
                return provideUserCacheSource();
            case 2:
                return provideRemoteService();
            case 3:
                return provideServerEnvironment();
            case 4:
                return provideStore();
            case 5:
                return provideLocalePreferences();
            case 6:
                return provideMainRepository();
            case 7:
                return provideExcludedGenreRepository();
            case 8:
                return provideHomeCacheDao();
            case 9:
                return provideUserCacheSource();
            case 10:
                return provideRemoteService();
            case 11:
                return provideServerEnvironment();
            case 12:
                return provideStore();
            case 13:
                return provideLocalePreferences();
            case 14:
                return provideMainRepository();
            case 15:
                return provideExcludedGenreRepository();
            case 16:
                return provideHomeCacheDao();
            case 17:
                return provideUserCacheSource();
            case 18:
                return provideRemoteService();
            case 19:
                return provideServerEnvironment();
            case 20:
                return provideStore();
            case 21:
                return provideLocalePreferences();
            case 22:
                return provideMainRepository();
            case 23:
                return provideExcludedGenreRepository();
            case 24:
                return provideHomeCacheDao();
            case 25:
                return provideUserCacheSource();
            case 26:
                return provideRemoteService();
            case 27:
                return provideServerEnvironment();
            case 28:
                return provideStore();
        }
        // Reached for 29 and above and for negative ids, so an unknown id yields locale
        // preferences rather than an error.
        return provideLocalePreferences();
    }

    /**
     * Returns the component's getServerApi value as a ServerEnvironment, for ids 3, 11, 19 and 27
     * in get(). Id 27 takes the fallback, which matches the three listed branches.
     */
    public final ServerEnvironment provideServerEnvironment() {
        int id = providerId;
        AppComponent appComponent = component;
        switch (id) {
            case 3: {
                ServerEnvironment serverEnvironment = ((AppComponent2) appComponent).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                return serverEnvironment;
            }
            case 11: {
                ServerEnvironment serverEnvironment = ((AppComponent2) appComponent).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                return serverEnvironment;
            }
            case 19: {
                ServerEnvironment serverEnvironment = ((AppComponent2) appComponent).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                return serverEnvironment;
            }
        }
        ServerEnvironment serverEnvironment2 = ((AppComponent2) appComponent).getServerApi();
        Preconditions.checkNotNull(serverEnvironment2);
        return serverEnvironment2;
    }
}
