/*
 * Resolves app dependencies for the injector by an integer index. get() switches over 0 to 28 plus
 * a default, and each case either reads a Provider field or getter on the component or hands off
 * to one of six typed provide methods. Those methods switch on the same stored index again, but
 * every branch inside any one of them makes the same lookup, so their result depends only on which
 * method is called. Each lookup casts the shared component to AppComponent2 and passes the value
 * through Preconditions.checkNotNull before returning it. Nothing is cached here, so each call
 * repeats the lookup.
 */
package app.di7;

import api.UserApiLegacy;
import app.auth.UserSessionRepository;
import app.push.Preconditions;
import app.push2.InventoryService;
import app.push2.PushRepository;
import app.push2.UserApi;
import app.push2.VerificationApi;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import android.content.SharedPreferences;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.cache.series.SeriesCacheDataSource;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

/**
 * One class stands in for many Provider bindings: the index given at construction decides which
 * dependency get() and the provide methods return. The index never changes afterwards, so an
 * instance always hands out the same kind of object.
 */
public final class ServiceProvider implements Provider {
    /**
     * Read by every method. Each lookup casts it to AppComponent2, so a component of another type
     * fails with ClassCastException on the first call, not at construction.
     */
    public final AppComponent component;
    /**
     * get() lays out cases 0 to 28. Any other value, negatives included, falls to get()'s default
     * and yields the VerificationApi.
     */
    public final int providerIndex;

    /**
     * Neither argument is checked. A null component passes the cast and then fails with
     * NullPointerException when the first getter or provider field is read.
     */
    public ServiceProvider(AppComponent appComponent, int i) {
        this.providerIndex = i;
        this.component = appComponent;
    }

    /**
     * get() reaches this for 10 and 26. Index 26 has no case here and takes the default, which
     * makes the same getSharedPreferences call. Called directly on an instance with any other
     * index, it still returns the preferences.
     */
    public final SharedPreferences providePreferences() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 10:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                SharedPreferences sharedPreferences = appComponent2.getSharedPreferences();
                Preconditions.checkNotNull(sharedPreferences);
                return sharedPreferences;
            default:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                SharedPreferences sharedPreferences2 = appComponent22.getSharedPreferences();
                Preconditions.checkNotNull(sharedPreferences2);
                return sharedPreferences2;
        }
    }

    /**
     * Called from get() for 11 and 23. Index 23 takes the default, which makes the same getStore
     * call as case 11.
     */
    public final Store provideStore() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 11:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                Store store = appComponent2.getStore();
                Preconditions.checkNotNull(store);
                return store;
            default:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                Store store2 = appComponent22.getStore();
                Preconditions.checkNotNull(store2);
                return store2;
        }
    }

    /**
     * Reached for indices 17 and 24. The cast of userApiProvider's result to UserApi throws
     * ClassCastException if that provider yields another type.
     */
    public final UserApi provideSyncService() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 17:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                UserApi userApi = (UserApi) appComponent2.userApiProvider.get();
                Preconditions.checkNotNull(userApi);
                return userApi;
            // Index 24 arrives here, as do all indices other than 17 when this method is called
            // directly.
            default:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                UserApi userApi2 = (UserApi) appComponent22.userApiProvider.get();
                Preconditions.checkNotNull(userApi2);
                return userApi2;
        }
    }

    /**
     * get() routes 8, 12, 15, 18, 21, 25 and 28 here. Index 28 has no case of its own and takes
     * the default. Every branch reads getAuthRepository, so the result does not vary with the
     * index.
     */
    public final UserSessionRepository provideCoreService() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 8:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                UserSessionRepository authRepository = appComponent2.getAuthRepository();
                Preconditions.checkNotNull(authRepository);
                return authRepository;
            case 12:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                UserSessionRepository authRepository2 = appComponent22.getAuthRepository();
                Preconditions.checkNotNull(authRepository2);
                return authRepository2;
            case 15:
                AppComponent2 appComponent23 = (AppComponent2) appComponent;
                UserSessionRepository authRepository3 = appComponent23.getAuthRepository();
                Preconditions.checkNotNull(authRepository3);
                return authRepository3;
            case 18:
                AppComponent2 appComponent24 = (AppComponent2) appComponent;
                UserSessionRepository authRepository4 = appComponent24.getAuthRepository();
                Preconditions.checkNotNull(authRepository4);
                return authRepository4;
            case 21:
                AppComponent2 appComponent25 = (AppComponent2) appComponent;
                UserSessionRepository authRepository5 = appComponent25.getAuthRepository();
                Preconditions.checkNotNull(authRepository5);
                return authRepository5;
            case 25:
                AppComponent2 appComponent26 = (AppComponent2) appComponent;
                UserSessionRepository authRepository6 = appComponent26.getAuthRepository();
                Preconditions.checkNotNull(authRepository6);
                return authRepository6;
            default:
                AppComponent2 appComponent27 = (AppComponent2) appComponent;
                UserSessionRepository authRepository7 = appComponent27.getAuthRepository();
                Preconditions.checkNotNull(authRepository7);
                return authRepository7;
        }
    }

    // The provider index selects which dependency this instance hands out.
    @Override // javax.inject.Provider
    public final Object get() {
        // Nothing is stored between calls, so whether two get() calls return one shared object
        // depends on the component's getters and provider fields, not on this class.
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            // Cases that read a Provider field call its get() and cast the result. The cast throws
            // ClassCastException if that field supplies another type.
            case 0:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                ExploreCacheDataSource exploreCacheDataSource = (ExploreCacheDataSource) appComponent2.exploreCacheDataSourceProvider.get();
                Preconditions.checkNotNull(exploreCacheDataSource);
                return exploreCacheDataSource;
            case 1:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                LorvarixDataBase lorvarixDataBase = (LorvarixDataBase) appComponent22.databaseProvider.get();
                Preconditions.checkNotNull(lorvarixDataBase);
                return lorvarixDataBase;
            case 2:
                AppComponent2 appComponent23 = (AppComponent2) appComponent;
                LibraryCacheDataSource libraryCacheDataSource = (LibraryCacheDataSource) appComponent23.libraryCacheDataSourceProvider.get();
                Preconditions.checkNotNull(libraryCacheDataSource);
                return libraryCacheDataSource;
            // Indices 3 and 14 share the PushRepository from pushApiProvider.
            case 3:
                return provideRepository();
            case 4:
                AppComponent2 appComponent24 = (AppComponent2) appComponent;
                // Getter-based cases such as this one return the type the getter declares, so they
                // need no cast.
                RankingCacheDataSource rankingCacheDataSource = appComponent24.getRankingCacheDataSource();
                Preconditions.checkNotNull(rankingCacheDataSource);
                return rankingCacheDataSource;
            case 5:
                AppComponent2 appComponent25 = (AppComponent2) appComponent;
                SeriesCacheDataSource seriesCacheDataSource = (SeriesCacheDataSource) appComponent25.seriesCacheDataSourceProvider.get();
                Preconditions.checkNotNull(seriesCacheDataSource);
                return seriesCacheDataSource;
            case 6:
                AppComponent2 appComponent26 = (AppComponent2) appComponent;
                SyncUserBalance syncUserBalance = (SyncUserBalance) appComponent26.syncUserBalanceProvider.get();
                Preconditions.checkNotNull(syncUserBalance);
                return syncUserBalance;
            case 7:
                AppComponent2 appComponent27 = (AppComponent2) appComponent;
                UserCacheDataSource userCacheDataSource = appComponent27.getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                return userCacheDataSource;
            // Delegating cases pass control to a typed provide method, which switches on the same
            // providerIndex again.
            case 8:
                return provideCoreService();
            case 9:
                return provideRequestClient();
            case 10:
                return providePreferences();
            case 11:
                return provideStore();
            case 12:
                return provideCoreService();
            case 13:
                return provideRequestClient();
            case 14:
                return provideRepository();
            case 15:
                return provideCoreService();
            case 16:
                AppComponent2 appComponent28 = (AppComponent2) appComponent;
                GenreRepository genreRepository = appComponent28.getGenreRepository();
                Preconditions.checkNotNull(genreRepository);
                return genreRepository;
            case 17:
                return provideSyncService();
            case 18:
                return provideCoreService();
            case 19:
                return provideRequestClient();
            case 20:
                AppComponent2 appComponent29 = (AppComponent2) appComponent;
                InventoryService inventoryService = (InventoryService) appComponent29.inventoryApiProvider.get();
                Preconditions.checkNotNull(inventoryService);
                return inventoryService;
            case 21:
                return provideCoreService();
            // Example: index 22 lands here and calls provideRequestClient. That method has no case
            // for 22, so it takes its default and also ends at getServerApi.
            case 22:
                return provideRequestClient();
            case 23:
                return provideStore();
            case 24:
                return provideSyncService();
            case 25:
                return provideCoreService();
            case 26:
                return providePreferences();
            case 27:
                AppComponent2 appComponent210 = (AppComponent2) appComponent;
                UserApiLegacy comicRepository = appComponent210.getUserLegacy();
                Preconditions.checkNotNull(comicRepository);
                return comicRepository;
            case 28:
                return provideCoreService();
            // Any index outside 0 to 28 lands here, so an unexpected index yields a
            // VerificationApi rather than an exception.
            default:
                AppComponent2 appComponent211 = (AppComponent2) appComponent;
                VerificationApi verificationApi = (VerificationApi) appComponent211.verificationApiProvider.get();
                Preconditions.checkNotNull(verificationApi);
                return verificationApi;
        }
    }

    /**
     * Index 14 has no case here and takes the default, which performs the same pushApiProvider
     * lookup and cast as case 3.
     */
    public final PushRepository provideRepository() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 3:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                PushRepository pushRepository = (PushRepository) appComponent2.pushApiProvider.get();
                Preconditions.checkNotNull(pushRepository);
                return pushRepository;
            default:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                PushRepository pushRepository2 = (PushRepository) appComponent22.pushApiProvider.get();
                Preconditions.checkNotNull(pushRepository2);
                return pushRepository2;
        }
    }

    /**
     * Serves 9, 13, 19 and 22 from get(). Index 22 takes the default, and every branch calls
     * getServerApi.
     */
    public final ServerEnvironment provideRequestClient() {
        AppComponent appComponent = this.component;
        switch (this.providerIndex) {
            case 9:
                AppComponent2 appComponent2 = (AppComponent2) appComponent;
                ServerEnvironment serverApi = appComponent2.getServerApi();
                Preconditions.checkNotNull(serverApi);
                return serverApi;
            case 13:
                AppComponent2 appComponent22 = (AppComponent2) appComponent;
                ServerEnvironment serverApi2 = appComponent22.getServerApi();
                Preconditions.checkNotNull(serverApi2);
                return serverApi2;
            case 19:
                AppComponent2 appComponent23 = (AppComponent2) appComponent;
                ServerEnvironment serverApi3 = appComponent23.getServerApi();
                Preconditions.checkNotNull(serverApi3);
                return serverApi3;
            default:
                AppComponent2 appComponent24 = (AppComponent2) appComponent;
                ServerEnvironment serverApi4 = appComponent24.getServerApi();
                Preconditions.checkNotNull(serverApi4);
                return serverApi4;
        }
    }
}
