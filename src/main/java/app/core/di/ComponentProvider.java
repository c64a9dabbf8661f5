/*
 * Hands out objects from an application component, one kind per instance, so one class can serve
 * as many javax.inject.Provider values. The kind is fixed at construction. get() switches on it to
 * a shared getter or to an inline lookup. Every path casts the component to AppComponent2 and
 * reads either a component method or a provider field. It passes the result to
 * mi.a_2.checkNotNullFromComponent and then returns it. This class caches nothing, so each call
 * repeats the lookup.
 */
package app.core.di;

import app.push2.ApiRequestContext;
import app.push2.ApiService;
import app.push2.CacheDao;
import app.push2.EventApiService;
import app.push2.SoltaBexApiService;
import app.auth.UserSessionRepository;
import app.bookmark3.BookmarkUseCases;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.main.MainRepository;

/**
 * Each get() is chosen by kind. Several kinds share a getter, for example 0, 2, 3, 7, 12, 18 and
 * 20 all return the UserSessionRepository. Any kind outside 0 to 28, negatives included, falls to the
 * default and returns BookmarkUseCases.
 */
public final class ComponentProvider implements javax.inject.Provider {
    /**
     * Picks the branch in get(). MembershipDaggerComponent, for example, builds kind 0 (session
     * repository) and kind 1 (server environment).
     */
    public final int kind;
    public final AppComponent component;

    /**
     * The kind is not checked here. An out-of-range value only shows up at get() time, when it
     * takes the default branch.
     */
    public ComponentProvider(AppComponent component, int i) {
        this.kind = i;
        this.component = component;
    }

    /**
     * Every branch asks the component again on each call, and the component must be an
     * AppComponent2 or the cast throws.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        // Kinds 15, 17, 23, 24 and 27 are the only ones resolved inline. Every other listed kind
        // goes through one of the getters below.
        switch (this.kind) {
            case 0:
                return getSettings();
            case 1:
                return getRemoteApi();
            case 2:
                return getSettings();
            case 3:
                return getSettings();
            case 4:
                return getRemoteApi();
            case 5:
                return getGenreRepository();
            case 6:
                return getTagDetailDao();
            case 7:
                return getSettings();
            case 8:
                return getRemoteApi();
            case 9:
                return getStore();
            case 10:
                return getGenreRepository();
            case 11:
                return getTagDetailDao();
            case 12:
                return getSettings();
            case 13:
                return getRemoteApi();
            case 14:
                return getStore();
            case 15:
                // Reads through a provider field of the component, so whether a call gets a new
                // instance or a reused one depends on that provider, not on this class.
                EventApiService api = (EventApiService) ((AppComponent2) this.component).eventApiProvider.get();
                mi.a_2.checkNotNullFromComponent(api);
                return api;
            case 16:
                return getGenreRepository();
            case 17:
                SoltaBexApiService soltaBexApiService = (SoltaBexApiService) ((AppComponent2) this.component).soltaBexApiProvider.get();
                mi.a_2.checkNotNullFromComponent(soltaBexApiService);
                return soltaBexApiService;
            case 18:
                return getSettings();
            case 19:
                return getComicCache();
            case 20:
                return getSettings();
            case 21:
                return getStore();
            case 22:
                return getLocalDataSource();
            case 23:
                ApiService apiService = (ApiService) ((AppComponent2) this.component).commerceApiProvider.get();
                mi.a_2.checkNotNullFromComponent(apiService);
                return apiService;
            case 24:
                // The value from messageApiProvider is cast to CacheDao. Any other runtime type
                // throws ClassCastException at this point.
                CacheDao cacheDao = (CacheDao) ((AppComponent2) this.component).messageApiProvider.get();
                mi.a_2.checkNotNullFromComponent(cacheDao);
                return cacheDao;
            case 25:
                return getStore();
            case 26:
                return getLocalDataSource();
            case 27:
                // Kind 27 calls a component method instead of reading a provider field.
                MainRepository repository = ((AppComponent2) this.component).getMainRepository();
                mi.a_2.checkNotNullFromComponent(repository);
                return repository;
            case 28:
                return getComicCache();
            default:
                BookmarkUseCases bookmarkUseCases = (BookmarkUseCases) ((AppComponent2) this.component).bookmarkManagerProvider.get();
                mi.a_2.checkNotNullFromComponent(bookmarkUseCases);
                return bookmarkUseCases;
        }
    }

    /**
     * Returns the component's UserSessionRepository; kinds 0, 2, 3, 7, 12, 18 and 20 use it.
     */
    public final UserSessionRepository getSettings() {
        UserSessionRepository authSession = ((AppComponent2) this.component).getUserSessionRepository();
        mi.a_2.checkNotNullFromComponent(authSession);
        return authSession;
    }

    /**
     * Used by kinds 1, 4, 8 and 13. It reads the component's getServer().
     */
    public final ServerEnvironment getRemoteApi() {
        ServerEnvironment serverApi = ((AppComponent2) this.component).getServer();
        mi.a_2.checkNotNullFromComponent(serverApi);
        return serverApi;
    }

    /**
     * Used by kinds 9, 14, 21 and 25.
     */
    public final Store getStore() {
        Store store = ((AppComponent2) this.component).getStoreState();
        mi.a_2.checkNotNullFromComponent(store);
        return store;
    }

    /**
     * Used by kinds 6 and 11. It goes through tagDetailCacheDaoProvider rather than a component
     * method.
     */
    public final TagDetailCacheDataAccessObject getTagDetailDao() {
        TagDetailCacheDataAccessObject tagDetailCacheDataAccessObject = (TagDetailCacheDataAccessObject) ((AppComponent2) this.component).tagDetailCacheDaoProvider.get();
        mi.a_2.checkNotNullFromComponent(tagDetailCacheDataAccessObject);
        return tagDetailCacheDataAccessObject;
    }

    /**
     * Used by kinds 5, 10 and 16.
     */
    public final GenreRepository getGenreRepository() {
        GenreRepository genreRepository = ((AppComponent2) this.component).getGenreRepository();
        mi.a_2.checkNotNullFromComponent(genreRepository);
        return genreRepository;
    }

    /**
     * Used by kinds 19 and 28. Despite the method name, it returns the ApiRequestContext held by
     * bannerApiProvider.
     */
    public final ApiRequestContext getComicCache() {
        ApiRequestContext apiRequestContext = (ApiRequestContext) ((AppComponent2) this.component).bannerApiProvider.get();
        mi.a_2.checkNotNullFromComponent(apiRequestContext);
        return apiRequestContext;
    }

    /**
     * Used by kinds 22 and 26.
     */
    public final LocalePreferences getLocalDataSource() {
        LocalePreferences localePreferences = ((AppComponent2) this.component).getLocalePreferences();
        mi.a_2.checkNotNullFromComponent(localePreferences);
        return localePreferences;
    }
}
