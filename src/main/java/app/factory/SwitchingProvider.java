/*
 * Serves many dependencies through one Provider type, choosing what to return from an index fixed
 * at construction. get() maps each index to a value read from the component after casting it to
 * AppComponent2, so a component of any other AppComponent type fails with ClassCastException.
 * Several indices share a result: session, settings, user cache and main repository each have a
 * helper that get() calls, while the remaining indices read their values inline. Nothing is cached
 * here, so each get() asks the component again.
 */
package app.factory;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import javax.inject.Provider;
import app.comic4.ServerEnvironment;
import app.push.Preconditions;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

public final class SwitchingProvider implements Provider {
    /**
     * Set once by the creator and never changed. Indices 0 to 28 have explicit cases in get(); any
     * other value, negatives included, reaches the default branch.
     */
    public final int index;
    public final AppComponent component;

    public SwitchingProvider(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    // Resolves the dependency selected by index; any index not listed yields the genre repository.
    @Override
    public final Object get() {
        // Indices that return the same kind of object share a helper. For example, 1, 6, 11, 16,
        // 20, 24 and 27 all reach provideSession, while 3, 4, 5, 8, 13 and 26 read their values
        // inline.
        switch (index) {
            case 0:
                return provideUserCacheDataSource();
            case 1:
                return provideSession();
            case 2:
                return provideSettings();
            case 3: {
                // Cases 3 to 5 call get() on raw provider fields of the component and cast the
                // result. If such a provider yields another type, the ClassCastException is thrown
                // here rather than at the caller.
                SubscriptionsChangedCacheDataAccessObject object = (SubscriptionsChangedCacheDataAccessObject) ((AppComponent2) component).subscriptionsChangedCacheDaoProvider.get();
                Preconditions.checkNotNull(object);
                return object;
            }
            case 4: {
                SubscriptionsPreferenceCacheDataAccessObject object = (SubscriptionsPreferenceCacheDataAccessObject) ((AppComponent2) component).subscriptionsPreferenceCacheDaoProvider.get();
                Preconditions.checkNotNull(object);
                return object;
            }
            case 5: {
                SubscriptionsSearchCacheDataAccessObject object = (SubscriptionsSearchCacheDataAccessObject) ((AppComponent2) component).subscriptionsSearchCacheDaoProvider.get();
                Preconditions.checkNotNull(object);
                return object;
            }
            case 6:
                return provideSession();
            case 7:
                return provideSettings();
            case 8: {
                // Returns whatever getImageLoader() yields, typed as LocalePreferences.
                LocalePreferences imageLoader = ((AppComponent2) component).getImageLoader();
                Preconditions.checkNotNull(imageLoader);
                return imageLoader;
            }
            case 9:
                return provideMainRepository();
            case 10:
                return provideUserCacheDataSource();
            case 11:
                return provideSession();
            case 12:
                return provideSettings();
            case 13: {
                Store store = ((AppComponent2) component).getStore();
                Preconditions.checkNotNull(store);
                return store;
            }
            case 14:
                return provideUserCacheDataSource();
            case 15:
                return provideSettings();
            case 16:
                return provideSession();
            case 17:
                return provideSettings();
            case 18:
                return provideMainRepository();
            case 19:
                return provideUserCacheDataSource();
            case 20:
                return provideSession();
            case 21:
                return provideSettings();
            case 22:
                return provideMainRepository();
            case 23:
                return provideUserCacheDataSource();
            case 24:
                return provideSession();
            case 25:
                return provideSettings();
            case 26: {
                SyncUserBalance balance = (SyncUserBalance) ((AppComponent2) component).syncUserBalanceProvider.get();
                Preconditions.checkNotNull(balance);
                return balance;
            }
            case 27:
                return provideSession();
            case 28:
                return provideSettings();
            // For example, index 29 or index -1 both land here.
            default: {
                GenreRepository repository = ((AppComponent2) component).getGenreRepository();
                Preconditions.checkNotNull(repository);
                return repository;
            }
        }
    }

    /**
     * Every listed case falls through to default, so the index never changes the result: each call
     * returns getServerApi(). get() routes 2, 7, 12, 15, 17, 21 and 25 here, and 28 as well even
     * though it has no label.
     */
    public final ServerEnvironment provideSettings() {
        switch (index) {
            case 2:
            case 7:
            case 12:
            case 15:
            case 17:
            case 21:
            case 25:
            default: {
                ServerEnvironment environment = ((AppComponent2) component).getServerApi();
                Preconditions.checkNotNull(environment);
                return environment;
            }
        }
    }

    /**
     * Has the same fall-through shape: any index returns getMainRepository(). get() routes 9, 18
     * and 22 here.
     */
    public final MainRepository provideMainRepository() {
        switch (index) {
            case 9:
            case 18:
            default: {
                MainRepository repository = ((AppComponent2) component).getMainRepository();
                Preconditions.checkNotNull(repository);
                return repository;
            }
        }
    }

    /**
     * Returns getUserCacheDataSource() for any index. get() routes 0, 10, 14, 19 and 23 here.
     */
    public final UserCacheDataSource provideUserCacheDataSource() {
        switch (index) {
            case 0:
            case 10:
            case 14:
            case 19:
            default: {
                UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
                Preconditions.checkNotNull(source);
                return source;
            }
        }
    }

    /**
     * Returns getAuthRepository() for any index. get() reaches it from 1, 6, 11, 16, 20, 24 and
     * 27, and a direct call gives the same result whatever the index.
     */
    public final UserSessionRepository provideSession() {
        switch (index) {
            case 1:
            case 6:
            case 11:
            case 16:
            case 20:
            case 24:
            default: {
                UserSessionRepository session = ((AppComponent2) component).getAuthRepository();
                Preconditions.checkNotNull(session);
                return session;
            }
        }
    }
}
