/*
 * Serves many Dagger bindings from one javax.inject.Provider class: the int fixed at construction
 * chooses, in get(), which object to fetch from the application component. get() either reads a
 * component accessor or provider field itself or delegates to one of six helper methods. Every
 * path passes the value through mi.a_2.checkNotNullFromComponent before returning it. The class
 * holds only the id and the component and caches nothing, so each get() asks the component again.
 * The component is stored as AppComponent and cast to AppComponent2 on every lookup.
 */
package app.di9;

import android.content.SharedPreferences;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.main.MainRepository;

public final class CacheProvider implements javax.inject.Provider {
    /**
     * Chooses the binding in get() and never changes. Each value from 0 to 28 has its own case;
     * any other value, negatives included, falls to the free-cache default.
     */
    public final int providerId;
    /**
     * Declared as AppComponent, but every lookup casts it to AppComponent2. A component of another
     * class is therefore accepted here and fails with ClassCastException at the first lookup.
     */
    public final AppComponent factory;

    /**
     * Only stores its arguments; neither the id range nor the component's class is checked until a
     * lookup runs.
     */
    public CacheProvider(AppComponent appComponent, int providerId) {
        this.providerId = providerId;
        this.factory = appComponent;
    }

    /**
     * Returns the component's auth repository. All five branches, cases 3, 8, 16, 21 and the
     * default, make the same call, so the result never depends on providerId. For example, get()
     * with id 26 reaches this method, matches no case and still gets getAuthRepository().
     */
    public final UserSessionRepository getUserViewModel() {
        switch (this.providerId) {
            case 3: {
                UserSessionRepository userViewModel = ((AppComponent2) this.factory).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(userViewModel);
                return userViewModel;
            }
            case 8: {
                UserSessionRepository userViewModel = ((AppComponent2) this.factory).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(userViewModel);
                return userViewModel;
            }
            case 16: {
                UserSessionRepository userViewModel = ((AppComponent2) this.factory).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(userViewModel);
                return userViewModel;
            }
            case 21: {
                UserSessionRepository userViewModel = ((AppComponent2) this.factory).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(userViewModel);
                return userViewModel;
            }
            default: {
                UserSessionRepository userViewModel = ((AppComponent2) this.factory).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(userViewModel);
                return userViewModel;
            }
        }
    }

    /**
     * Both branches fetch the component's Store. get() routes ids 6 and 10 here, and 10, having no
     * case of its own, takes the default with the same result.
     */
    public final Store getStore() {
        switch (this.providerId) {
            case 6: {
                Store store = ((AppComponent2) this.factory).getStore();
                mi.a_2.checkNotNullFromComponent(store);
                return store;
            }
            default: {
                Store store = ((AppComponent2) this.factory).getStore();
                mi.a_2.checkNotNullFromComponent(store);
                return store;
            }
        }
    }

    /**
     * Reads the explore-detail DAO from the component's provider field and casts it, so a field
     * bound to another type throws ClassCastException. The five branches are identical: id 20
     * falls to the default yet gets the same DAO as 7, 11, 14 and 18.
     */
    public final ExploreDetailCacheDataAccessObject getExploreDetailCacheDao() {
        switch (this.providerId) {
            case 7: {
                ExploreDetailCacheDataAccessObject exploreDetailCacheDataAccessObject = (ExploreDetailCacheDataAccessObject) ((AppComponent2) this.factory).exploreDetailCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreDetailCacheDataAccessObject);
                return exploreDetailCacheDataAccessObject;
            }
            case 11: {
                ExploreDetailCacheDataAccessObject exploreDetailCacheDataAccessObject = (ExploreDetailCacheDataAccessObject) ((AppComponent2) this.factory).exploreDetailCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreDetailCacheDataAccessObject);
                return exploreDetailCacheDataAccessObject;
            }
            case 14: {
                ExploreDetailCacheDataAccessObject exploreDetailCacheDataAccessObject = (ExploreDetailCacheDataAccessObject) ((AppComponent2) this.factory).exploreDetailCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreDetailCacheDataAccessObject);
                return exploreDetailCacheDataAccessObject;
            }
            case 18: {
                ExploreDetailCacheDataAccessObject exploreDetailCacheDataAccessObject = (ExploreDetailCacheDataAccessObject) ((AppComponent2) this.factory).exploreDetailCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreDetailCacheDataAccessObject);
                return exploreDetailCacheDataAccessObject;
            }
            default: {
                ExploreDetailCacheDataAccessObject exploreDetailCacheDataAccessObject = (ExploreDetailCacheDataAccessObject) ((AppComponent2) this.factory).exploreDetailCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreDetailCacheDataAccessObject);
                return exploreDetailCacheDataAccessObject;
            }
        }
    }

    /**
     * Id 2 matches its case and id 25 falls to the default; both return the component's
     * UserCacheDataSource.
     */
    public final UserCacheDataSource getUserCacheDataSource() {
        switch (this.providerId) {
            case 2: {
                UserCacheDataSource userCacheDataSource = ((AppComponent2) this.factory).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(userCacheDataSource);
                return userCacheDataSource;
            }
            default: {
                UserCacheDataSource userCacheDataSource = ((AppComponent2) this.factory).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(userCacheDataSource);
                return userCacheDataSource;
            }
        }
    }

    /**
     * Reached from get() with 23 or 28; both branches return the component's MainRepository, 28
     * through the default.
     */
    public final MainRepository getMainRepository() {
        switch (this.providerId) {
            case 23: {
                MainRepository mainRepository = ((AppComponent2) this.factory).getMainRepository();
                mi.a_2.checkNotNullFromComponent(mainRepository);
                return mainRepository;
            }
            default: {
                MainRepository mainRepository = ((AppComponent2) this.factory).getMainRepository();
                mi.a_2.checkNotNullFromComponent(mainRepository);
                return mainRepository;
            }
        }
    }

    /**
     * Returns the ServerEnvironment given by the component's getServerApi(). All seven branches
     * are identical: ids 4, 9, 12, 17, 19 and 22 use their own case and 27 the default.
     */
    public final ServerEnvironment getDataRepository() {
        switch (this.providerId) {
            case 4: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            case 9: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            case 12: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            case 17: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            case 19: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            case 22: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
            default: {
                ServerEnvironment serverEnvironment = ((AppComponent2) this.factory).getServerApi();
                mi.a_2.checkNotNullFromComponent(serverEnvironment);
                return serverEnvironment;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            // Ids 0 and 1 read the subscription DAOs from provider fields on the component and
            // cast them, so a field bound to another type throws ClassCastException here.
            case 0: {
                SubscriptionsPreferenceCacheDataAccessObject subscriptionsPreferenceCacheDataAccessObject = (SubscriptionsPreferenceCacheDataAccessObject) ((AppComponent2) this.factory).subscriptionsPreferenceCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(subscriptionsPreferenceCacheDataAccessObject);
                return subscriptionsPreferenceCacheDataAccessObject;
            }
            case 1: {
                SubscriptionsSearchCacheDataAccessObject subscriptionsSearchCacheDataAccessObject = (SubscriptionsSearchCacheDataAccessObject) ((AppComponent2) this.factory).subscriptionsSearchCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(subscriptionsSearchCacheDataAccessObject);
                return subscriptionsSearchCacheDataAccessObject;
            }
            case 2: {
                return getUserCacheDataSource();
            }
            case 3: {
                return getUserViewModel();
            }
            case 4: {
                return getDataRepository();
            }
            case 5: {
                // Only id 5 returns SharedPreferences, read directly from the component accessor
                // without a helper.
                SharedPreferences sharedPreferences = ((AppComponent2) this.factory).getSharedPreferences();
                mi.a_2.checkNotNullFromComponent(sharedPreferences);
                return sharedPreferences;
            }
            case 6: {
                return getStore();
            }
            case 7: {
                return getExploreDetailCacheDao();
            }
            case 8: {
                return getUserViewModel();
            }
            case 9: {
                return getDataRepository();
            }
            case 10: {
                return getStore();
            }
            case 11: {
                return getExploreDetailCacheDao();
            }
            case 12: {
                return getDataRepository();
            }
            case 13: {
                // Id 13 returns the LocalePreferences given by the component's getImageLoader();
                // callers bound to id 13 must cast to LocalePreferences.
                LocalePreferences localePreferences = ((AppComponent2) this.factory).getImageLoader();
                mi.a_2.checkNotNullFromComponent(localePreferences);
                return localePreferences;
            }
            case 14: {
                return getExploreDetailCacheDao();
            }
            case 15: {
                GenreRepository genreRepository = ((AppComponent2) this.factory).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(genreRepository);
                return genreRepository;
            }
            case 16: {
                return getUserViewModel();
            }
            case 17: {
                return getDataRepository();
            }
            case 18: {
                return getExploreDetailCacheDao();
            }
            case 19: {
                return getDataRepository();
            }
            case 20: {
                return getExploreDetailCacheDao();
            }
            case 21: {
                return getUserViewModel();
            }
            case 22: {
                return getDataRepository();
            }
            case 23: {
                return getMainRepository();
            }
            case 24: {
                // Like ids 0 and 1, id 24 reads a provider field on the component and casts the
                // result, here to ExploreCacheDataSource.
                ExploreCacheDataSource exploreCacheDataSource = (ExploreCacheDataSource) ((AppComponent2) this.factory).exploreCacheDataSourceProvider.get();
                mi.a_2.checkNotNullFromComponent(exploreCacheDataSource);
                return exploreCacheDataSource;
            }
            case 25: {
                return getUserCacheDataSource();
            }
            case 26: {
                return getUserViewModel();
            }
            case 27: {
                return getDataRepository();
            }
            case 28: {
                return getMainRepository();
            }
            // Taken for 29 and for every id outside 0 to 28, negatives included; returns the
            // free-cache DAO read from the component's provider field.
            default: {
                FreeCacheDataAccessObject freeCacheDataAccessObject = (FreeCacheDataAccessObject) ((AppComponent2) this.factory).freeCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(freeCacheDataAccessObject);
                return freeCacheDataAccessObject;
            }
        }
    }
}
