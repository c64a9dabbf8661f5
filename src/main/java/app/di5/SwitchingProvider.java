/*
 * Resolves to one of eight application-level objects read from the component, chosen by an integer
 * selector fixed at construction. Each helper method casts the component to AppComponent2, fetches
 * one object, passes it to mi.a_2.checkNotNullFromComponent and returns it, and get() maps the
 * selector to a helper through a switch. Nothing is cached in this class, so each get() asks the
 * component again; callers that need a single instance must wrap this provider themselves.
 */
package app.di5;

import app.auth.UserSessionRepository;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.main.MainRepository;

public final class SwitchingProvider implements javax.inject.Provider {

    public final AppComponent component;
    /**
     * Fixed at construction. Values 0–28 map through the switch; anything else, negatives
     * included, falls to the default and yields serverEnvironment().
     */
    public final int selector;

    public SwitchingProvider(AppComponent component, int selector) {
        this.component = component;
        this.selector = selector;
    }

    /**
     * Every helper casts component to AppComponent2, so a component that does not implement
     * AppComponent2 throws ClassCastException on the first get() that reaches it.
     */
    public final UserSessionRepository authRepository() {
        UserSessionRepository authRepository = ((AppComponent2) component).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(authRepository);
        return authRepository;
    }

    public final Store store() {
        Store store = ((AppComponent2) component).getStore();
        mi.a_2.checkNotNullFromComponent(store);
        return store;
    }

    public final HomeCacheDataAccessObject homeCacheDataAccessObject() {
        HomeCacheDataAccessObject homeCacheDataAccessObject = ((AppComponent2) component).getHomeCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(homeCacheDataAccessObject);
        return homeCacheDataAccessObject;
    }

    public final UserCacheDataSource userCacheDataSource() {
        UserCacheDataSource userCacheDataSource = ((AppComponent2) component).getUserCacheDataSource();
        mi.a_2.checkNotNullFromComponent(userCacheDataSource);
        return userCacheDataSource;
    }

    public final ExcludedGenreRepository excludedGenreRepository() {
        ExcludedGenreRepository excludedGenreRepository = ((AppComponent2) component).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(excludedGenreRepository);
        return excludedGenreRepository;
    }

    public final MainRepository mainRepository() {
        MainRepository mainRepository = ((AppComponent2) component).getMainRepository();
        mi.a_2.checkNotNullFromComponent(mainRepository);
        return mainRepository;
    }

    /**
     * Reads getImageLoader() from the component and returns it typed as LocalePreferences; only
     * selectors 7, 15 and 23 reach this helper.
     */
    public final LocalePreferences localePreferences() {
        LocalePreferences imageLoader = ((AppComponent2) component).getImageLoader();
        mi.a_2.checkNotNullFromComponent(imageLoader);
        return imageLoader;
    }

    // The selector picks one of eight bindings, repeating every eight indices.
    @Override
    public Object get() {
        // Worked example: selector 14 hits case 14 and returns store(), the same kind of object as
        // selector 6, while selector 29 or 100 matches no case and lands in default.
        switch (selector) {
            case 0:
                return mainRepository();
            case 1:
                return excludedGenreRepository();
            case 2:
                return homeCacheDataAccessObject();
            case 3:
                return userCacheDataSource();
            case 4:
                return authRepository();
            case 5:
                return serverEnvironment();
            case 6:
                return store();
            case 7:
                return localePreferences();
            case 8:
                return mainRepository();
            case 9:
                return excludedGenreRepository();
            case 10:
                return homeCacheDataAccessObject();
            case 11:
                return userCacheDataSource();
            case 12:
                return authRepository();
            case 13:
                return serverEnvironment();
            case 14:
                return store();
            case 15:
                return localePreferences();
            case 16:
                return mainRepository();
            case 17:
                return excludedGenreRepository();
            case 18:
                return homeCacheDataAccessObject();
            case 19:
                return userCacheDataSource();
            case 20:
                return authRepository();
            case 21:
                return serverEnvironment();
            case 22:
                return store();
            case 23:
                return localePreferences();
            case 24:
                return mainRepository();
            case 25:
                return excludedGenreRepository();
            case 26:
                return homeCacheDataAccessObject();
            case 27:
                return userCacheDataSource();
            case 28:
                return authRepository();
            // Covers selector 29 and every unlisted value, so serverEnvironment() is reached from
            // 5, 13 and 21 and from any selector outside 0–28.
            default:
                return serverEnvironment();
        }
    }

    /**
     * Called from cases 5, 13 and 21 and from the default branch; it reads getServerApi() from the
     * component and returns it typed as ServerEnvironment.
     */
    public final ServerEnvironment serverEnvironment() {
        ServerEnvironment serverApi = ((AppComponent2) component).getServerApi();
        mi.a_2.checkNotNullFromComponent(serverApi);
        return serverApi;
    }
}
