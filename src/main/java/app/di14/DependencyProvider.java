/*
 * Serves dependencies from an application component on demand, picking which one by the integer id
 * fixed at construction. get() switches on that id and either reads the value directly from the
 * component, cast to AppComponent2, or delegates to one of the typed getters. Each getter performs
 * the same cast and passes the value through Checks.requireProvided before returning it. Several
 * ids share a getter, so different ids can yield the same dependency. Nothing is cached here:
 * every call goes back to the component, so sharing one instance is left to the component or to a
 * wrapper around this provider.
 */
package app.di14;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import javax.inject.Provider;
import app.push.Checks;

import android.accounts.AccountManager;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.cache.series.SeriesCacheDataSource;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataSource;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicCacheDataSource;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.main.MainRepository;

public final class DependencyProvider implements Provider {
    /**
     * Source of every dependency, held for the provider's lifetime and consulted again on each
     * call.
     */
    public final AppComponent provider;
    /**
     * Chooses what get() returns; ids 0 to 28 have explicit cases, and any other value takes the
     * default branch and yields the AccountManager.
     */
    public final int id;

    public DependencyProvider(AppComponent provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    /**
     * Every branch of this switch makes the same call, so the auth repository comes back whatever
     * the id; the cases only list the ids that get() routes here.
     */
    public final UserSessionRepository getPreferences() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 5: 
            {
                // This cast assumes the component is an AppComponent2. Any other AppComponent
                // throws ClassCastException here and in every getter below.
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                // Runs in every branch after the lookup, so no value reaches the caller without
                // first passing through Checks.requireProvided.
                Checks.requireProvided(repository);
                return repository;
            }
            case 9: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            case 15: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            case 18: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            case 19: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            case 22: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            default: 
            {
                UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
                Checks.requireProvided(repository);
                return repository;
            }
        }
    }

    /**
     * As in the other getters, the cases do not change the outcome; each branch returns the
     * component's AccountManager.
     */
    public final AccountManager getAccountManager() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 20: 
            {
                AccountManager manager = ((AppComponent2) component).getAccountManager();
                Checks.requireProvided(manager);
                return manager;
            }
            case 25: 
            {
                AccountManager manager = ((AppComponent2) component).getAccountManager();
                Checks.requireProvided(manager);
                return manager;
            }
            default: 
            {
                AccountManager manager = ((AppComponent2) component).getAccountManager();
                Checks.requireProvided(manager);
                return manager;
            }
        }
    }

    /**
     * Id 11 reaches this method through the default branch, which makes the same call as case 7.
     */
    public final Store getStore() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 7: 
            {
                Store store = ((AppComponent2) component).getStore();
                Checks.requireProvided(store);
                return store;
            }
            default: 
            {
                Store store = ((AppComponent2) component).getStore();
                Checks.requireProvided(store);
                return store;
            }
        }
    }

    /**
     * Reached for ids 8, 14 and 17. Each call reads the component's
     * zaldaRoCacheDataSourceProvider, and the value is cast with no type check beyond the
     * cast itself.
     */
    public final ZaldaRoCacheDataSource getZaldaRoCacheDataSource() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 8: 
            {
                AppComponent2 concreteComponent = (AppComponent2) component;
                ZaldaRoCacheDataSource dataSource = (ZaldaRoCacheDataSource) concreteComponent.zaldaRoCacheDataSourceProvider.get();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
            case 14: 
            {
                AppComponent2 concreteComponent = (AppComponent2) component;
                ZaldaRoCacheDataSource dataSource = (ZaldaRoCacheDataSource) concreteComponent.zaldaRoCacheDataSourceProvider.get();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
            default: 
            {
                AppComponent2 concreteComponent = (AppComponent2) component;
                ZaldaRoCacheDataSource dataSource = (ZaldaRoCacheDataSource) concreteComponent.zaldaRoCacheDataSourceProvider.get();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
        }
    }

    /**
     * Id 26 falls to the default branch here, which returns the same user cache source as cases 4
     * and 21.
     */
    public final UserCacheDataSource getUserCacheDataSource() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 4: 
            {
                UserCacheDataSource dataSource = ((AppComponent2) component).getUserCacheDataSource();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
            case 21: 
            {
                UserCacheDataSource dataSource = ((AppComponent2) component).getUserCacheDataSource();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
            default: 
            {
                UserCacheDataSource dataSource = ((AppComponent2) component).getUserCacheDataSource();
                Checks.requireProvided(dataSource);
                return dataSource;
            }
        }
    }

    /**
     * Id 12 comes through the default branch; both paths return the component's genre repository.
     */
    public final GenreRepository getGenreRepository() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 2: 
            {
                GenreRepository repository = ((AppComponent2) component).getGenreRepository();
                Checks.requireProvided(repository);
                return repository;
            }
            default: 
            {
                GenreRepository repository = ((AppComponent2) component).getGenreRepository();
                Checks.requireProvided(repository);
                return repository;
            }
        }
    }

    /**
     * The four explicit cases and the default are identical, so id 28 gets the same server
     * environment as 6, 10, 16 and 23.
     */
    public final ServerEnvironment getServer() {
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            case 6: 
            {
                ServerEnvironment server = ((AppComponent2) component).getServerApi();
                Checks.requireProvided(server);
                return server;
            }
            case 10: 
            {
                ServerEnvironment server = ((AppComponent2) component).getServerApi();
                Checks.requireProvided(server);
                return server;
            }
            case 16: 
            {
                ServerEnvironment server = ((AppComponent2) component).getServerApi();
                Checks.requireProvided(server);
                return server;
            }
            case 23: 
            {
                ServerEnvironment server = ((AppComponent2) component).getServerApi();
                Checks.requireProvided(server);
                return server;
            }
            default: 
            {
                ServerEnvironment server = ((AppComponent2) component).getServerApi();
                Checks.requireProvided(server);
                return server;
            }
        }
    }

    /** Returns the dependency selected by this provider's id. */
    @Override
    public final Object get() {
        // Holds whichever dependency the switch selects; every branch assigns it before the break,
        // so it is always set at the return.
        Object repository;
        int current = this.id;
        AppComponent component = this.provider;

        switch (current) {
            // Ids 0, 1, 3, 13 and 24 have no typed getter and read the component inline.
            case 0:
                MainRepository mainRepository = ((AppComponent2) component).getMainRepository();
                Checks.requireProvided(mainRepository);
                repository = mainRepository;
                break;

            case 1:
                // The nested provider returns Object, so the value is cast; a provider that yields
                // another type makes this line throw ClassCastException.
                ExploreCacheDataSource exploreCache = (ExploreCacheDataSource) ((AppComponent2) component).exploreCacheDataSourceProvider.get();
                Checks.requireProvided(exploreCache);
                repository = exploreCache;
                break;

            // Ids 2 and 12 both delegate to getGenreRepository and so return the same repository.
            case 2:
                repository = getGenreRepository();
                break;

            case 3:
                SeriesCacheDataSource seriesCache = (SeriesCacheDataSource) ((AppComponent2) component).seriesCacheDataSourceProvider.get();
                Checks.requireProvided(seriesCache);
                repository = seriesCache;
                break;

            case 4:
                repository = getUserCacheDataSource();
                break;

            // Seven ids (5, 9, 15, 18, 19, 22 and 27) route to getPreferences and all get the auth
            // repository.
            case 5:
                repository = getPreferences();
                break;

            // Ids 6, 10, 16, 23 and 28 all route to getServer.
            case 6:
                repository = getServer();
                break;

            case 7:
                repository = getStore();
                break;

            // Ids 8, 14 and 17 share getZaldaRoCacheDataSource, while id 13 reads a separate comic
            // cache source directly.
            case 8:
                repository = getZaldaRoCacheDataSource();
                break;

            case 9:
                repository = getPreferences();
                break;

            case 10:
                repository = getServer();
                break;

            case 11:
                repository = getStore();
                break;

            case 12:
                repository = getGenreRepository();
                break;

            case 13:
                ZaldaRoComicCacheDataSource velsaRiaCache = (ZaldaRoComicCacheDataSource) ((AppComponent2) component).zaldaRoComicCacheDataSourceProvider.get();
                Checks.requireProvided(velsaRiaCache);
                repository = velsaRiaCache;
                break;

            case 14:
                repository = getZaldaRoCacheDataSource();
                break;

            case 15:
                repository = getPreferences();
                break;

            case 16:
                repository = getServer();
                break;

            case 17:
                repository = getZaldaRoCacheDataSource();
                break;

            case 18:
                repository = getPreferences();
                break;

            case 19:
                repository = getPreferences();
                break;

            case 20:
                repository = getAccountManager();
                break;

            case 21:
                repository = getUserCacheDataSource();
                break;

            case 22:
                repository = getPreferences();
                break;

            case 23:
                repository = getServer();
                break;

            case 24:
                // Id 24 returns whatever the component's getImageLoader() yields, typed as
                // LocalePreferences.
                LocalePreferences imageLoader = ((AppComponent2) component).getImageLoader();
                Checks.requireProvided(imageLoader);
                repository = imageLoader;
                break;

            case 25:
                repository = getAccountManager();
                break;

            case 26:
                repository = getUserCacheDataSource();
                break;

            case 27:
                repository = getPreferences();
                break;

            case 28:
                repository = getServer();
                break;

            // Unknown ids, including negatives and anything above 28, resolve to the
            // AccountManager rather than failing.
            default:
                repository = getAccountManager();
                break;
        }

        return repository;
    }
}
