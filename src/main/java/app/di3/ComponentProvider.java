/*
 * Acts as one Provider that hands out one of several objects from an AppComponent, chosen by the
 * index fixed at construction. The get method maps each index from 0 to 23 to a typed getter or to
 * a direct component call, and any other index falls back to the ServerEnvironment getter. Each
 * typed getter casts the component to AppComponent2, fetches its object, passes it to
 * Guards.checkNotNull and returns it. Every branch inside a getter makes the same call, so only
 * get uses the index to choose.
 */
package app.di3;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import app.push2.AppVersionApi;
import app.push2.UserApi;
import app.push2.VerificationApi;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;

import app.component.AppComponent;
import app.component.AppComponent2;

import guards.Guards;

import api.UserApiLegacy;

import app.binding2.LocalePreferences;

import javax.inject.Provider;

import app.comic4.ServerEnvironment;

public final class ComponentProvider implements Provider {
    /**
     * Source of every object. It must be an AppComponent2 at runtime, since every getter and the
     * direct cases in get cast it and would throw ClassCastException otherwise.
     */
    public final AppComponent component;
    /**
     * Read by get to pick the binding. It is final, so an instance always supplies the same kind
     * of object; ServiceContainer builds instances with 0, 1, 2 and 3.
     */
    public final int index;

    public ComponentProvider(AppComponent component, int index) {
        super();
        this.index = index;
        this.component = component;
    }

    /**
     * Used by get for indices 1, 9, 15, 18 and 22. Both switch branches call
     * getUserSessionRepository on the component, so the index does not change the result.
     */
    public final UserSessionRepository getUser() {
        AppComponent appComponent = component;

        switch(index) {
            case 1:
            case 9:
            case 15:
            case 18:
                UserSessionRepository repository = ((AppComponent2)appComponent).getUserSessionRepository();
                Guards.checkNotNull(repository);
                return repository;
            default:
                repository = ((AppComponent2)appComponent).getUserSessionRepository();
                Guards.checkNotNull(repository);
                return repository;
        }
    }

    /**
     * Reached from get for indices 21 and 23. On either branch the value comes from the
     * component's appVersionApiProvider, cast to AppVersionApi.
     */
    public final AppVersionApi getAppVersionApi() {
        AppComponent appComponent = component;

        switch(index) {
            case 21:
                AppVersionApi api = (AppVersionApi)((AppComponent2)appComponent).appVersionApiProvider.get();
                Guards.checkNotNull(api);
                return api;
            default:
                api = (AppVersionApi)((AppComponent2)appComponent).appVersionApiProvider.get();
                Guards.checkNotNull(api);
                return api;
        }
    }

    /**
     * Despite the name, this returns the UserApi from userApiProvider.
     */
    public final UserApi getConfig() {
        // Reached from get for indices 0 and 4. The cast to UserApi throws ClassCastException if
        // the provider yields another type.
        AppComponent appComponent = component;

        switch(index) {
            case 0:
                UserApi userApi = (UserApi)((AppComponent2)appComponent).userApiProvider.get();
                Guards.checkNotNull(userApi);
                return userApi;
            default:
                userApi = (UserApi)((AppComponent2)appComponent).userApiProvider.get();
                Guards.checkNotNull(userApi);
                return userApi;
        }
    }

    /**
     * Reached from get for indices 2, 16 and 20. Every branch reads verificationApiProvider.
     */
    public final VerificationApi getVerificationApi() {
        AppComponent appComponent = component;

        switch(index) {
            case 2:
            case 16:
                VerificationApi verificationApi = (VerificationApi)((AppComponent2)appComponent).verificationApiProvider.get();
                Guards.checkNotNull(verificationApi);
                return verificationApi;
            default:
                verificationApi = (VerificationApi)((AppComponent2)appComponent).verificationApiProvider.get();
                Guards.checkNotNull(verificationApi);
                return verificationApi;
        }
    }

    /**
     * Despite the name, this returns the UserApiLegacy from getUserLegacy.
     */
    public final UserApiLegacy getDatabase() {
        // Reached from get for indices 5, 8, 14 and 17. Both branches fetch the same object.
        AppComponent appComponent = component;

        switch(index) {
            case 5:
            case 8:
            case 14:
                UserApiLegacy userApiLegacy = ((AppComponent2)appComponent).getUserLegacy();
                Guards.checkNotNull(userApiLegacy);
                return userApiLegacy;
            default:
                userApiLegacy = ((AppComponent2)appComponent).getUserLegacy();
                Guards.checkNotNull(userApiLegacy);
                return userApiLegacy;
        }
    }

    /**
     * Returns the LocalePreferences that the component's getImageLoader gives. It is used by get
     * for indices 6 and 13.
     */
    public final LocalePreferences getHttpClient() {
        AppComponent appComponent = component;

        switch(index) {
            case 6:
                LocalePreferences okHttpClient = ((AppComponent2)appComponent).getImageLoader();
                Guards.checkNotNull(okHttpClient);
                return okHttpClient;
            default:
                okHttpClient = ((AppComponent2)appComponent).getImageLoader();
                Guards.checkNotNull(okHttpClient);
                return okHttpClient;
        }
    }

    /**
     * Returns the ServerEnvironment from getServerApi. get uses it for indices 3, 10 and 19, and
     * as the fallback for any index outside 0 to 23, such as 24 or -1.
     */
    public final ServerEnvironment getAnalytics() {
        AppComponent appComponent = component;

        switch(index) {
            case 3:
            case 10:
            case 19:
                ServerEnvironment serverEnvironment = ((AppComponent2)appComponent).getServerApi();
                Guards.checkNotNull(serverEnvironment);
                return serverEnvironment;

            default:
                serverEnvironment = ((AppComponent2)appComponent).getServerApi();
                Guards.checkNotNull(serverEnvironment);
                return serverEnvironment;
        }
    }

    // The index chosen at construction selects which binding this provider supplies.
    @Override
    public final Object get() {
        // For example, an instance built with index 7 returns the component's AccountManager on
        // every call, while index 4 behaves like index 0 and yields the UserApi.
        switch(this.index) {
            case 0:
                return this.getConfig();
            case 1:
                return this.getUser();
            case 2:
                return this.getVerificationApi();
            case 3:
                return this.getAnalytics();
            case 4:
                return this.getConfig();
            case 5:
                return this.getDatabase();
            case 6:
                return this.getHttpClient();
            case 7:
                // Indices 7, 11 and 12 have no typed getter. They read the component directly,
                // with the same cast and null guard the getters use.
                AccountManager accountManager = ((AppComponent2)component).getAccountManager();
                Guards.checkNotNull(accountManager);
                return accountManager;
            case 8:
                return this.getDatabase();
            case 9:
                return this.getUser();
            case 10:
                return this.getAnalytics();
            case 11:
                SharedPreferences sharedPreferences = ((AppComponent2)component).getSharedPreferences();
                Guards.checkNotNull(sharedPreferences);

                return sharedPreferences;
            case 12:
                Store store = ((AppComponent2)component).getStore();
                Guards.checkNotNull(store);

                return store;
            case 13:
                return this.getHttpClient();
            case 14:
                return this.getDatabase();
            case 15:
                return this.getUser();
            case 16:
                return this.getVerificationApi();
            case 17:
                return this.getDatabase();
            case 18:
                return this.getUser();
            case 19:
                return this.getAnalytics();
            case 20:
                return this.getVerificationApi();
            case 21:
                return this.getAppVersionApi();
            case 22:
                return this.getUser();
            case 23:
                return this.getAppVersionApi();
            default:
                return this.getAnalytics();
        }
    }
}
