/*
 * Serves many dependencies through one Provider type, chosen by an integer index fixed at
 * construction. get() switches on that index and either reads a value straight from the component
 * or hands off to one of the typed provide methods. Each of those casts the held AppComponent to
 * AppComponent2 and fetches from a getter or from one of its nested provider fields. Every fetched
 * value goes through Preconditions.checkNotNull before it is returned. The two final fields are
 * the only state, so an instance yields the same kind of value on every call.
 */
package app.collections5;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.main.MainRepository;

import javax.inject.Provider;

/**
 * One Provider class serves many dependencies. The index is fixed at construction and picks what
 * get() returns. Several indices share a dependency: for example, 5, 10, 18 and 23 all yield the
 * UserSessionRepository.
 */
public final class ComponentProvider implements Provider {
    /**
     * Selects the dependency in get(); for instance 7, 12 and 25 yield the MainRepository, and 14
     * and 20 yield the recents-changed DAO.
     */
    public final int index;
    /**
     * Holds the component, not a Provider; every value is read from it, and it must be an
     * AppComponent2 at run time or each fetch throws ClassCastException.
     */
    public final AppComponent provider;

    /**
     * Only stores both arguments and fetches nothing, so a component of the wrong type shows up on
     * the first get(), not here.
     */
    public ComponentProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.provider = appComponent;
    }

    /**
     * Every branch, the default included, makes the same getAuthRepository() call, so the result
     * does not depend on the index.
     */
    public final UserSessionRepository provideDataSource() {
        UserSessionRepository authSession;
        switch (this.index) {
            case 5:
                UserSessionRepository authRepository = ((AppComponent2) this.provider).getAuthRepository();
                Preconditions.checkNotNull(authRepository);
                authSession = authRepository;
                break;
            case 10:
                UserSessionRepository authRepository2 = ((AppComponent2) this.provider).getAuthRepository();
                Preconditions.checkNotNull(authRepository2);
                authSession = authRepository2;
                break;
            case 18:
                UserSessionRepository authRepository3 = ((AppComponent2) this.provider).getAuthRepository();
                Preconditions.checkNotNull(authRepository3);
                authSession = authRepository3;
                break;
            default:
                UserSessionRepository authRepository4 = ((AppComponent2) this.provider).getAuthRepository();
                Preconditions.checkNotNull(authRepository4);
                authSession = authRepository4;
                break;
        }
        return authSession;
    }

    /**
     * The two index checks pick among three branches that each read libraryCacheDataSourceProvider
     * the same way. get() reaches this for 8, 13 and 26, where 26 takes the outer branch like any
     * index other than 8 or 13. The cast of the nested provider's result throws ClassCastException
     * if it hands back another type.
     */
    public final LibraryCacheDataSource provideLibraryCache() {
        LibraryCacheDataSource libraryCacheDataSource;
        int i = this.index;
        if (i != 8) {
            if (i != 13) {
                libraryCacheDataSource = (LibraryCacheDataSource) ((AppComponent2) this.provider).libraryCacheDataSourceProvider.get();
                Preconditions.checkNotNull(libraryCacheDataSource);
            } else {
                libraryCacheDataSource = (LibraryCacheDataSource) ((AppComponent2) this.provider).libraryCacheDataSourceProvider.get();
                Preconditions.checkNotNull(libraryCacheDataSource);
            }
        } else {
            libraryCacheDataSource = (LibraryCacheDataSource) ((AppComponent2) this.provider).libraryCacheDataSourceProvider.get();
            Preconditions.checkNotNull(libraryCacheDataSource);
        }
        return libraryCacheDataSource;
    }

    /**
     * Reached from get() for 14 and 20; case 14 and the default make the same fetch, so 20 gets
     * the DAO from the same source as 14.
     */
    public final RecentsChangedCacheDataAccessObject provideRecentsChangedDao() {
        RecentsChangedCacheDataAccessObject recentsChangedCacheDataAccessObject;
        switch (this.index) {
            case 14:
                recentsChangedCacheDataAccessObject = (RecentsChangedCacheDataAccessObject) ((AppComponent2) this.provider).recentsChangedCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsChangedCacheDataAccessObject);
                break;
            default:
                recentsChangedCacheDataAccessObject = (RecentsChangedCacheDataAccessObject) ((AppComponent2) this.provider).recentsChangedCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsChangedCacheDataAccessObject);
                break;
        }
        return recentsChangedCacheDataAccessObject;
    }

    /**
     * Reached for 15 and 21, and both branches read recentsPreferenceCacheDaoProvider and cast its
     * result alike.
     */
    public final RecentsPreferenceCacheDataAccessObject provideRecentsPreferenceDao() {
        RecentsPreferenceCacheDataAccessObject recentsPreferenceCacheDataAccessObject;
        switch (this.index) {
            case 15:
                recentsPreferenceCacheDataAccessObject = (RecentsPreferenceCacheDataAccessObject) ((AppComponent2) this.provider).recentsPreferenceCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsPreferenceCacheDataAccessObject);
                break;
            default:
                recentsPreferenceCacheDataAccessObject = (RecentsPreferenceCacheDataAccessObject) ((AppComponent2) this.provider).recentsPreferenceCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsPreferenceCacheDataAccessObject);
                break;
        }
        return recentsPreferenceCacheDataAccessObject;
    }

    /**
     * Reached for 16 and 22; both branches read recentsSearchCacheDaoProvider and cast its result
     * to the search DAO type.
     */
    public final RecentsSearchCacheDataAccessObject provideRecentsSearchDao() {
        RecentsSearchCacheDataAccessObject recentsSearchCacheDataAccessObject;
        switch (this.index) {
            case 16:
                recentsSearchCacheDataAccessObject = (RecentsSearchCacheDataAccessObject) ((AppComponent2) this.provider).recentsSearchCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsSearchCacheDataAccessObject);
                break;
            default:
                recentsSearchCacheDataAccessObject = (RecentsSearchCacheDataAccessObject) ((AppComponent2) this.provider).recentsSearchCacheDaoProvider.get();
                Preconditions.checkNotNull(recentsSearchCacheDataAccessObject);
                break;
        }
        return recentsSearchCacheDataAccessObject;
    }

    /**
     * Returns the ServerEnvironment that getServerApi() yields. get() uses it for 0, 6, 11, 19 and
     * 24, and 24 lands in the default branch, which makes the same call as the numbered cases.
     */
    public final ServerEnvironment provideSettings() {
        ServerEnvironment serverEnvironment;
        switch (this.index) {
            case 0:
                serverEnvironment = ((AppComponent2) this.provider).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                break;
            case 6:
                serverEnvironment = ((AppComponent2) this.provider).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                break;
            case 11:
                serverEnvironment = ((AppComponent2) this.provider).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                break;
            case 19:
                serverEnvironment = ((AppComponent2) this.provider).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                break;
            default:
                serverEnvironment = ((AppComponent2) this.provider).getServerApi();
                Preconditions.checkNotNull(serverEnvironment);
                break;
        }
        return serverEnvironment;
    }

    /**
     * Reached for 9 and 17; 17 takes the default branch, which fetches the same user cache as case
     * 9.
     */
    public final UserCacheDataSource provideUserCache() {
        UserCacheDataSource userCacheDataSource;
        switch (this.index) {
            case 9:
                userCacheDataSource = ((AppComponent2) this.provider).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                break;
            default:
                userCacheDataSource = ((AppComponent2) this.provider).getUserCacheDataSource();
                Preconditions.checkNotNull(userCacheDataSource);
                break;
        }
        return userCacheDataSource;
    }

    /**
     * The result is typed Object, so each caller must cast it to the type its index maps to. A
     * mismatched index shows up only as a ClassCastException where the value is used. Each branch
     * also casts the component to AppComponent2 and throws for any other implementation.
     */
    @Override
    public final Object get() {
        Object provideDataSource;
        // Cases 0 to 28 are handled by number; a value such as 29 or -1 reaches the default and
        // yields the subscriptions search DAO rather than failing.
        switch (this.index) {
            case 0:
                provideDataSource = provideSettings();
                break;
            // Index 1 reads getImageLoader() but holds the result as a LocalePreferences, so that
            // is the type a caller with this index must cast to.
            case 1:
                LocalePreferences imageLoader = ((AppComponent2) this.provider).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                provideDataSource = imageLoader;
                break;
            // Indices 2 to 4 read the three collections DAOs directly through component getters,
            // without going through a helper method.
            case 2:
                CollectionsChangedCacheDataAccessObject collectionsChangedCacheDataAccessObject = ((AppComponent2) this.provider).getCollectionsChangedCacheDataAccessObject();
                Preconditions.checkNotNull(collectionsChangedCacheDataAccessObject);
                provideDataSource = collectionsChangedCacheDataAccessObject;
                break;
            case 3:
                CollectionsPreferenceCacheDataAccessObject collectionsPreferenceCacheDataAccessObject = ((AppComponent2) this.provider).getCollectionsPreferenceCacheDataAccessObject();
                Preconditions.checkNotNull(collectionsPreferenceCacheDataAccessObject);
                provideDataSource = collectionsPreferenceCacheDataAccessObject;
                break;
            case 4:
                CollectionsSearchCacheDataAccessObject collectionsSearchCacheDataAccessObject = ((AppComponent2) this.provider).getCollectionsSearchCacheDataAccessObject();
                Preconditions.checkNotNull(collectionsSearchCacheDataAccessObject);
                provideDataSource = collectionsSearchCacheDataAccessObject;
                break;
            case 5:
                provideDataSource = provideDataSource();
                break;
            case 6:
                provideDataSource = provideSettings();
                break;
            case 7:
                provideDataSource = provideMainRepository();
                break;
            case 8:
                provideDataSource = provideLibraryCache();
                break;
            case 9:
                provideDataSource = provideUserCache();
                break;
            case 10:
                provideDataSource = provideDataSource();
                break;
            case 11:
                provideDataSource = provideSettings();
                break;
            case 12:
                provideDataSource = provideMainRepository();
                break;
            case 13:
                provideDataSource = provideLibraryCache();
                break;
            case 14:
                provideDataSource = provideRecentsChangedDao();
                break;
            case 15:
                provideDataSource = provideRecentsPreferenceDao();
                break;
            case 16:
                provideDataSource = provideRecentsSearchDao();
                break;
            case 17:
                provideDataSource = provideUserCache();
                break;
            case 18:
                provideDataSource = provideDataSource();
                break;
            case 19:
                provideDataSource = provideSettings();
                break;
            case 20:
                provideDataSource = provideRecentsChangedDao();
                break;
            case 21:
                provideDataSource = provideRecentsPreferenceDao();
                break;
            case 22:
                provideDataSource = provideRecentsSearchDao();
                break;
            case 23:
                provideDataSource = provideDataSource();
                break;
            case 24:
                provideDataSource = provideSettings();
                break;
            case 25:
                provideDataSource = provideMainRepository();
                break;
            case 26:
                provideDataSource = provideLibraryCache();
                break;
            // Indices 27 and 28, like the default, read the subscriptions nested provider fields
            // and cast their results, so a wrongly bound provider throws ClassCastException here.
            case 27:
                SubscriptionsChangedCacheDataAccessObject subscriptionsChangedCacheDataAccessObject = (SubscriptionsChangedCacheDataAccessObject) ((AppComponent2) this.provider).subscriptionsChangedCacheDaoProvider.get();
                Preconditions.checkNotNull(subscriptionsChangedCacheDataAccessObject);
                provideDataSource = subscriptionsChangedCacheDataAccessObject;
                break;
            case 28:
                SubscriptionsPreferenceCacheDataAccessObject subscriptionsPreferenceCacheDataAccessObject = (SubscriptionsPreferenceCacheDataAccessObject) ((AppComponent2) this.provider).subscriptionsPreferenceCacheDaoProvider.get();
                Preconditions.checkNotNull(subscriptionsPreferenceCacheDataAccessObject);
                provideDataSource = subscriptionsPreferenceCacheDataAccessObject;
                break;
            default:
                SubscriptionsSearchCacheDataAccessObject subscriptionsSearchCacheDataAccessObject = (SubscriptionsSearchCacheDataAccessObject) ((AppComponent2) this.provider).subscriptionsSearchCacheDaoProvider.get();
                Preconditions.checkNotNull(subscriptionsSearchCacheDataAccessObject);
                provideDataSource = subscriptionsSearchCacheDataAccessObject;
                break;
        }
        return provideDataSource;
    }

    /**
     * Serves indices 7, 12 and 25; all three branches call getMainRepository(), so 25 gets the
     * same repository through the default.
     */
    public final MainRepository provideMainRepository() {
        MainRepository mainRepository;
        switch (this.index) {
            case 7:
                mainRepository = ((AppComponent2) this.provider).getMainRepository();
                Preconditions.checkNotNull(mainRepository);
                break;
            case 12:
                mainRepository = ((AppComponent2) this.provider).getMainRepository();
                Preconditions.checkNotNull(mainRepository);
                break;
            default:
                mainRepository = ((AppComponent2) this.provider).getMainRepository();
                Preconditions.checkNotNull(mainRepository);
                break;
        }
        return mainRepository;
    }
}
