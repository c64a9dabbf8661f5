/*
 * Adapts single services of the app component to javax.inject.Provider, choosing which one by an
 * integer fixed at construction. get() maps each index to a service. Several indices share a
 * target, such as 3, 15, 25 and 28 for the user session repository, and any index outside 0 to 28
 * falls to the server environment. The typed provide methods are public, and each reaches the same
 * component getter whatever the index, so only get() depends on it. Nothing is cached, and every
 * access casts the component to AppComponent2.
 */
package app.comic.di;

import android.content.SharedPreferences;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;

// Hands out one binding of the app component, chosen by index.
public final class SwitchProvider implements javax.inject.Provider {

    /**
     * Set once and read only to pick a branch; in the provide methods every branch leads to the
     * same call.
     */
    public final int index;
    /**
     * Declared as AppComponent, but every branch casts it to AppComponent2. A component of another
     * type is accepted by the constructor and fails only when a value is requested.
     */
    public final AppComponent appComponent;

    /**
     * The index is not checked: any int is accepted, and values outside 0 to 28 are handled only
     * by get()'s default.
     */
    public SwitchProvider(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    /**
     * Index table: 0, 10, 23 excluded genre repository; 1, 11, 24 genre repository; 2 user cache
     * data source; 3, 15, 25, 28 user session repository; 4, 16, 26 server environment; 5, 18, 27
     * store; 6, 19 locale preferences; 7, 20 changed, 8, 21 preference and 9, 22 search
     * collections DAOs; 12 to 14 subscription DAOs; 17 shared preferences. For example,
     * DataComponent's index 4 reaches provideServerEnvironment() and then getServerApi().
     */
    @Override
    public final Object get() {
        switch (index) {
            // Most cases delegate to a typed provide method, which switches on the same index
            // again. Cases 2, 12 to 14 and 17 fetch inline instead.
            case 0:
                return provideExcludedGenreRepository();
            case 1:
                return provideGenreRepository();
            case 2: {
                // The component is cast here. Anything other than an AppComponent2 fails with
                // ClassCastException when get() is called, not when the provider is built.
                UserCacheDataSource provideUserCacheDataSource = ((AppComponent2) appComponent).getUserCacheDataSource();
                // Every branch passes its value to mi.a_2.checkNotNullFromComponent before returning it. A new case should
                // do the same.
                mi.a_2.checkNotNullFromComponent(provideUserCacheDataSource);
                return provideUserCacheDataSource;
            }
            case 3:
                return provideUserSessionRepository();
            case 4:
                return provideServerEnvironment();
            case 5:
                return provideStore();
            case 6:
                return provideLocalSource();
            case 7:
                return provideChangedCollectionsDao();
            case 8:
                return providePreferenceCollectionsDao();
            case 9:
                return provideSearchCollectionsDao();
            case 10:
                return provideExcludedGenreRepository();
            case 11:
                return provideGenreRepository();
            // Cases 12 to 14 read a provider field of the component and cast its result to the DAO
            // type, so a wrong binding there fails at this cast at run time, not at compile time.
            case 12: {
                SubscriptionsChangedCacheDataAccessObject provideSubscriptionsChangedCacheDao = (SubscriptionsChangedCacheDataAccessObject) ((AppComponent2) appComponent).subscriptionsChangedCacheDaoProvider
                        .get();
                mi.a_2.checkNotNullFromComponent(provideSubscriptionsChangedCacheDao);
                return provideSubscriptionsChangedCacheDao;
            }
            case 13: {
                // Same shape as case 12, for the preference subscriptions DAO.
                SubscriptionsPreferenceCacheDataAccessObject provideSubscriptionsPreferenceCacheDao = (SubscriptionsPreferenceCacheDataAccessObject) ((AppComponent2) appComponent).subscriptionsPreferenceCacheDaoProvider
                        .get();
                mi.a_2.checkNotNullFromComponent(provideSubscriptionsPreferenceCacheDao);
                return provideSubscriptionsPreferenceCacheDao;
            }
            case 14: {
                SubscriptionsSearchCacheDataAccessObject provideSubscriptionsSearchCacheDao = (SubscriptionsSearchCacheDataAccessObject) ((AppComponent2) appComponent).subscriptionsSearchCacheDaoProvider
                        .get();
                mi.a_2.checkNotNullFromComponent(provideSubscriptionsSearchCacheDao);
                return provideSubscriptionsSearchCacheDao;
            }
            case 15:
                return provideUserSessionRepository();
            case 16:
                return provideServerEnvironment();
            case 17: {
                // Shared preferences come straight from getSharedPreferences(); no other index
                // returns them.
                SharedPreferences provideSharedPreferences = ((AppComponent2) appComponent).getSharedPreferences();
                mi.a_2.checkNotNullFromComponent(provideSharedPreferences);
                return provideSharedPreferences;
            }
            case 18:
                return provideStore();
            case 19:
                return provideLocalSource();
            case 20:
                return provideChangedCollectionsDao();
            case 21:
                return providePreferenceCollectionsDao();
            case 22:
                return provideSearchCollectionsDao();
            case 23:
                return provideExcludedGenreRepository();
            case 24:
                return provideGenreRepository();
            case 25:
                return provideUserSessionRepository();
            case 26:
                return provideServerEnvironment();
            case 27:
                return provideStore();
            case 28:
                return provideUserSessionRepository();
            // Reached by any index other than 0 to 28, including negatives and 29. It returns the
            // server environment, so a mistyped index still yields a value, and the mismatch
            // surfaces only where the caller casts it.
            default:
                return provideServerEnvironment();
        }
    }

    /**
     * Public and independent of index: all three branches call getStore(), so even a
     * SwitchProvider built with index 1 returns a Store from this method. get() reaches it from 5,
     * 18 and 27.
     */
    public final Store provideStore() {
        switch (index) {
            case 5:
                Store provideStore = ((AppComponent2) appComponent).getStore();
                mi.a_2.checkNotNullFromComponent(provideStore);
                return provideStore;
            case 18:
                Store provideStore0 = ((AppComponent2) appComponent).getStore();
                mi.a_2.checkNotNullFromComponent(provideStore0);
                return provideStore0;
            default:
                Store provideStore1 = ((AppComponent2) appComponent).getStore();
                mi.a_2.checkNotNullFromComponent(provideStore1);
                return provideStore1;
        }
    }

    /**
     * Same pattern for getGenreRepository(); get() reaches it from 1, 11 and 24.
     */
    public final GenreRepository provideGenreRepository() {
        switch (index) {
            case 1:
                GenreRepository provideGenreRepository = ((AppComponent2) appComponent).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideGenreRepository);
                return provideGenreRepository;
            case 11:
                GenreRepository provideGenreRepository0 = ((AppComponent2) appComponent).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideGenreRepository0);
                return provideGenreRepository0;
            default:
                GenreRepository provideGenreRepository1 = ((AppComponent2) appComponent).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideGenreRepository1);
                return provideGenreRepository1;
        }
    }

    /**
     * get() reaches this from 0, 10 and 23, and every branch calls getExcludedGenreRepository().
     */
    public final ExcludedGenreRepository provideExcludedGenreRepository() {
        switch (index) {
            case 0:
                ExcludedGenreRepository provideExcludedGenreRepository = ((AppComponent2) appComponent).getExcludedGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideExcludedGenreRepository);
                return provideExcludedGenreRepository;
            case 10:
                ExcludedGenreRepository provideExcludedGenreRepository0 = ((AppComponent2) appComponent).getExcludedGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideExcludedGenreRepository0);
                return provideExcludedGenreRepository0;
            default:
                ExcludedGenreRepository provideExcludedGenreRepository1 = ((AppComponent2) appComponent).getExcludedGenreRepository();
                mi.a_2.checkNotNullFromComponent(provideExcludedGenreRepository1);
                return provideExcludedGenreRepository1;
        }
    }

    /**
     * Reached from 7 and 20; both branches call getCollectionsChangedCacheDataAccessObject().
     */
    public final CollectionsChangedCacheDataAccessObject provideChangedCollectionsDao() {
        switch (index) {
            case 7:
                CollectionsChangedCacheDataAccessObject provideChangedCollectionsDao = ((AppComponent2) appComponent).getCollectionsChangedCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(provideChangedCollectionsDao);
                return provideChangedCollectionsDao;
            default:
                CollectionsChangedCacheDataAccessObject provideChangedCollectionsDao0 = ((AppComponent2) appComponent).getCollectionsChangedCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(provideChangedCollectionsDao0);
                return provideChangedCollectionsDao0;
        }
    }

    /**
     * Reached from 8 and 21, returning getCollectionsPreferenceCacheDataAccessObject() on either
     * branch.
     */
    public final CollectionsPreferenceCacheDataAccessObject providePreferenceCollectionsDao() {
        switch (index) {
            case 8:
                CollectionsPreferenceCacheDataAccessObject providePreferenceCollectionsDao = ((AppComponent2) appComponent).getCollectionsPreferenceCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(providePreferenceCollectionsDao);
                return providePreferenceCollectionsDao;
            default:
                CollectionsPreferenceCacheDataAccessObject providePreferenceCollectionsDao0 = ((AppComponent2) appComponent).getCollectionsPreferenceCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(providePreferenceCollectionsDao0);
                return providePreferenceCollectionsDao0;
        }
    }

    /**
     * Returns LocalePreferences from getLocalePreferences(); get() reaches it from 6 and 19.
     */
    public final LocalePreferences provideLocalSource() {
        switch (index) {
            case 6:
                LocalePreferences provideLocalePreferences = ((AppComponent2) appComponent).getLocalePreferences();
                mi.a_2.checkNotNullFromComponent(provideLocalePreferences);
                return provideLocalePreferences;
            default:
                LocalePreferences provideLocalePreferences0 = ((AppComponent2) appComponent).getLocalePreferences();
                mi.a_2.checkNotNullFromComponent(provideLocalePreferences0);
                return provideLocalePreferences0;
        }
    }

    /**
     * Reached from 9 and 22, with the same getter on both branches.
     */
    public final CollectionsSearchCacheDataAccessObject provideSearchCollectionsDao() {
        switch (index) {
            case 9:
                CollectionsSearchCacheDataAccessObject provideSearchCollectionsDao = ((AppComponent2) appComponent).getCollectionsSearchCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(provideSearchCollectionsDao);
                return provideSearchCollectionsDao;
            default:
                CollectionsSearchCacheDataAccessObject provideSearchCollectionsDao0 = ((AppComponent2) appComponent).getCollectionsSearchCacheDataAccessObject();
                mi.a_2.checkNotNullFromComponent(provideSearchCollectionsDao0);
                return provideSearchCollectionsDao0;
        }
    }

    /**
     * Returns getServerApi() typed as ServerEnvironment, for 4, 16, 26 and for every unlisted
     * index through get()'s default.
     */
    public final ServerEnvironment provideServerEnvironment() {
        switch (index) {
            case 4:
                ServerEnvironment provideServerEnvironment = ((AppComponent2) appComponent).getServerApi();
                mi.a_2.checkNotNullFromComponent(provideServerEnvironment);
                return provideServerEnvironment;
            case 16:
                ServerEnvironment provideServerEnvironment0 = ((AppComponent2) appComponent).getServerApi();
                mi.a_2.checkNotNullFromComponent(provideServerEnvironment0);
                return provideServerEnvironment0;
            case 26:
                ServerEnvironment provideServerEnvironment1 = ((AppComponent2) appComponent).getServerApi();
                mi.a_2.checkNotNullFromComponent(provideServerEnvironment1);
                return provideServerEnvironment1;
            default:
                ServerEnvironment provideServerEnvironment2 = ((AppComponent2) appComponent).getServerApi();
                mi.a_2.checkNotNullFromComponent(provideServerEnvironment2);
                return provideServerEnvironment2;
        }
    }

    /**
     * Returns getAuthRepository() as a UserSessionRepository for 3, 15, 25 and 28. Index 28 has no
     * case of its own here and reaches the identical default branch.
     */
    public final UserSessionRepository provideUserSessionRepository() {
        switch (index) {
            case 3:
                UserSessionRepository provideAuthRepository = ((AppComponent2) appComponent).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(provideAuthRepository);
                return provideAuthRepository;
            case 15:
                UserSessionRepository provideAuthRepository0 = ((AppComponent2) appComponent).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(provideAuthRepository0);
                return provideAuthRepository0;
            case 25:
                UserSessionRepository provideAuthRepository1 = ((AppComponent2) appComponent).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(provideAuthRepository1);
                return provideAuthRepository1;
            default:
                UserSessionRepository provideAuthRepository2 = ((AppComponent2) appComponent).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(provideAuthRepository2);
                return provideAuthRepository2;
        }
    }

}
