/*
 * Serves app-wide objects from a parent component as javax.inject.Provider instances, choosing the
 * object by an integer index fixed at construction. get() maps each index either to one of seven
 * helper lookups or to one of two inline lookups. Every path casts the component to AppComponent2,
 * calls one getter, runs the result through a non-null check and returns it. Because the index
 * only decides which getter is called, one class can serve many injection points; MainComponent
 * uses indices 0 to 3. Nothing is cached here, so each get() asks the component again.
 */
package app.di15;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.main.MainRepository;

public final class ProviderSwitch implements javax.inject.Provider {
    /**
     * The index is final, so one instance always resolves to the same kind of object. get() lists
     * cases 0 to 28, and any other value falls to its default branch.
     */
    public final int index;
    public final AppComponent component;

    /**
     * component must be an AppComponent2, because every provide method casts it and a different
     * implementation throws ClassCastException.
     */
    public ProviderSwitch(final AppComponent component, final int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Every branch of this switch makes the same call, so the index does not change the result.
     * Any index, including unlisted ones, returns the component's auth repository as a
     * UserSessionRepository. get() routes indices 1, 7, 13, 19 and 25 here.
     */
    public final UserSessionRepository provideConfig() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(session);
                return session;
            }
            case 13: {
                final UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(session);
                return session;
            }
            case 7: {
                final UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(session);
                return session;
            }
            case 19: {
                final UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(session);
                return session;
            }
            case 1: {
                final UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                mi.a_2.checkNotNullFromComponent(session);
                return session;
            }
        }
    }

    /**
     * Calls get() on the component's freeCacheDaoProvider field each time and casts the result to
     * FreeCacheDataAccessObject. The cast throws ClassCastException if that provider yields
     * another type. get() routes indices 5, 10, 16 and 23 here, and all the cases match the
     * default, so the index changes nothing.
     */
    public final FreeCacheDataAccessObject provideFreeCacheDao() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) ((AppComponent2) component).freeCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(dao);
                return dao;
            }
            case 16: {
                final FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) ((AppComponent2) component).freeCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(dao);
                return dao;
            }
            case 10: {
                final FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) ((AppComponent2) component).freeCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(dao);
                return dao;
            }
            case 5: {
                final FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) ((AppComponent2) component).freeCacheDaoProvider.get();
                mi.a_2.checkNotNullFromComponent(dao);
                return dao;
            }
        }
    }

    /**
     * All branches return the component's UserCacheDataSource, and get() routes 0, 6, 12, 18 and
     * 24 here. Example: MainComponent's userCacheDataSource uses index 0. Its get() takes case 0
     * there, then inner case 0 here, and returns getUserCacheDataSource().
     */
    public final UserCacheDataSource provideUserCacheSource() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(source);
                return source;
            }
            case 18: {
                final UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(source);
                return source;
            }
            case 12: {
                final UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(source);
                return source;
            }
            case 6: {
                final UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(source);
                return source;
            }
            case 0: {
                final UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                mi.a_2.checkNotNullFromComponent(source);
                return source;
            }
        }
    }

    /**
     * get() routes indices 11 and 17 here. The inner switch lists only 11, but 17 lands in
     * default, which makes the same call, so both indices return the GenreRepository.
     */
    public final GenreRepository provideGenreRepository() {
        final int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final GenreRepository repository = ((AppComponent2) component).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
            case 11: {
                final GenreRepository repository = ((AppComponent2) component).getGenreRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
        }
    }

    /**
     * Returns the component's MainRepository for every index; get() routes 4, 9, 15, 22 and 28
     * here. Index 28 has no case of its own in this inner switch and is served by the default
     * branch with the same call.
     */
    public final MainRepository provideMainRepository() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final MainRepository repository = ((AppComponent2) component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
            case 22: {
                final MainRepository repository = ((AppComponent2) component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
            case 15: {
                final MainRepository repository = ((AppComponent2) component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
            case 9: {
                final MainRepository repository = ((AppComponent2) component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
            case 4: {
                final MainRepository repository = ((AppComponent2) component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            }
        }
    }

    /**
     * Go by the call: the LocalePreferences object comes from the component's getImageLoader()
     * getter, whatever this method's name suggests. get() routes indices 21 and 27 here.
     */
    public final LocalePreferences provideSessionStore() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final LocalePreferences preferences = ((AppComponent2) component).getImageLoader();
                mi.a_2.checkNotNullFromComponent(preferences);
                return preferences;
            }
            case 21: {
                final LocalePreferences preferences = ((AppComponent2) component).getImageLoader();
                mi.a_2.checkNotNullFromComponent(preferences);
                return preferences;
            }
        }
    }

    /**
     * Returns the ServerEnvironment from the component's getServerApi() getter; get() routes 2, 8,
     * 14, 20 and 26 here. MainComponent's serverEnvironmentProvider uses index 2 and passes it to
     * every remote API factory it builds.
     */
    public final ServerEnvironment provideSettings() {
        int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            default: {
                final ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                mi.a_2.checkNotNullFromComponent(environment);
                return environment;
            }
            case 20: {
                final ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                mi.a_2.checkNotNullFromComponent(environment);
                return environment;
            }
            case 14: {
                final ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                mi.a_2.checkNotNullFromComponent(environment);
                return environment;
            }
            case 8: {
                final ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                mi.a_2.checkNotNullFromComponent(environment);
                return environment;
            }
            case 2: {
                final ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                mi.a_2.checkNotNullFromComponent(environment);
                return environment;
            }
        }
    }

    @Override
    public final Object get() {
        final int index = this.index;
        final AppComponent component = this.component;
        switch (index) {
            // Any index without a case, such as -1 or 29, returns the ExcludedGenreRepository
            // instead of failing. An index outside 0 to 28 therefore goes unnoticed here.
            default:
                final AppComponent2 impl = (AppComponent2) component;
                final ExcludedGenreRepository excludedGenreRepository = impl.getExcludedGenreRepository();
                mi.a_2.checkNotNullFromComponent(excludedGenreRepository);
                return excludedGenreRepository;
            case 28:
                return this.provideMainRepository();
            case 27:
                return this.provideSessionStore();
            case 26:
                return this.provideSettings();
            case 25:
                return this.provideConfig();
            case 24:
                return this.provideUserCacheSource();
            case 23:
                return this.provideFreeCacheDao();
            case 22:
                return this.provideMainRepository();
            case 21:
                return this.provideSessionStore();
            case 20:
                return this.provideSettings();
            case 19:
                return this.provideConfig();
            case 18:
                return this.provideUserCacheSource();
            case 17:
                return this.provideGenreRepository();
            case 16:
                return this.provideFreeCacheDao();
            case 15:
                return this.provideMainRepository();
            case 14:
                return this.provideSettings();
            case 13:
                return this.provideConfig();
            case 12:
                return this.provideUserCacheSource();
            case 11:
                return this.provideGenreRepository();
            case 10:
                return this.provideFreeCacheDao();
            case 9:
                return this.provideMainRepository();
            case 8:
                return this.provideSettings();
            case 7:
                return this.provideConfig();
            case 6:
                return this.provideUserCacheSource();
            case 5:
                return this.provideFreeCacheDao();
            case 4:
                return this.provideMainRepository();
            case 3:
                // Index 3 is the only route to the Store, and MainComponent's storeProvider
                // depends on it.
                final AppComponent2 storeComponent = (AppComponent2) component;
                final Store store = storeComponent.getStore();
                mi.a_2.checkNotNullFromComponent(store);
                return store;
            case 2:
                return this.provideSettings();
            case 1:
                return this.provideConfig();
            case 0:
                return this.provideUserCacheSource();
        }
    }
}
