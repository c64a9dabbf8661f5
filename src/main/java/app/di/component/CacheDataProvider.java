/*
 * Backs dependency lookups for the DI graphs with an AppComponent: get() switches over indices 0
 * to 28 and either reads a value from AppComponent2 inline or delegates to a typed helper method
 * that several indices share. Any index without its own case falls through to the auth repository.
 * This class keeps no result, so each get() asks the component again, and any caching is up to the
 * wrapper around it. The source is only cast to AppComponent2 when a value is requested, so a
 * component of another type fails at get() time, not at construction.
 */
package app.di.component;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.comic4.ServerEnvironment;
import javax.inject.Provider;
import app.push.Preconditions;
import com.lorvarix.api.common.enums.Store;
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
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.main.MainRepository;

// Provides one of the app component's dependencies, chosen by index.
public final class CacheDataProvider implements Provider {

   /**
    * Fixed in the constructor and read on every get(). Indices 0 to 28 have their own case;
    * anything else, negatives included, takes the default branch and yields the auth repository.
    */
   public final int index;
   /**
    * Supplies every value. Each read casts it to AppComponent2, so it must be an instance of that
    * type or a ClassCastException is thrown when a value is requested.
    */
   public final AppComponent source;

   public CacheDataProvider(AppComponent source, int index) {
      this.index = index;
      this.source = source;
   }

   /**
    * Returns the component's getAuthRepository() result as a UserSessionRepository. Every branch,
    * default included, makes the same call, so the result does not vary with index; get() reaches
    * this method from 3, 6, 11, 14 and 20 and from its own default branch.
    */
   public final UserSessionRepository getPrimaryDao() {
      UserSessionRepository repository;
      switch(this.index) {
      case 3:
         repository = ((AppComponent2)this.source).getAuthRepository();
         // Every component read in this class passes its value through
         // Preconditions.checkNotNullFromComponent before returning it, in the helpers and in the
         // inline cases of get() alike.
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      case 6:
         repository = ((AppComponent2)this.source).getAuthRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      case 11:
         repository = ((AppComponent2)this.source).getAuthRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      case 14:
         repository = ((AppComponent2)this.source).getAuthRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      case 20:
         repository = ((AppComponent2)this.source).getAuthRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      default:
         repository = ((AppComponent2)this.source).getAuthRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      }
   }

   /**
    * Returns getHomeCacheDataAccessObject() from the component. Cases 7 and 13 and the default
    * make the same call, and get() sends 7, 13 and 16 here, with 16 taken by the default branch.
    */
   public final HomeCacheDataAccessObject getHomeCacheDao() {
      switch(this.index) {
      case 7:
         HomeCacheDataAccessObject dao = ((AppComponent2)this.source).getHomeCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      case 13:
         HomeCacheDataAccessObject cachedDao = ((AppComponent2)this.source).getHomeCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(cachedDao);
         return cachedDao;
      default:
         HomeCacheDataAccessObject defaultDao = ((AppComponent2)this.source).getHomeCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(defaultDao);
         return defaultDao;
      }
   }

   /**
    * Supplies the ExcludedGenreRepository for get() indices 1 and 5. Index 5 reaches it through
    * the default branch, which makes the same call as case 1.
    */
   public final ExcludedGenreRepository getExcludedGenreRepository() {
      ExcludedGenreRepository repository;
      switch(this.index) {
      case 1:
         repository = ((AppComponent2)this.source).getExcludedGenreRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      default:
         repository = ((AppComponent2)this.source).getExcludedGenreRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      }
   }

   /**
    * Yields a LocalePreferences taken from the component's getImageLoader(). get() routes indices
    * 4 and 22 here, and 22 arrives through the default branch.
    */
   public final LocalePreferences getDataSource() {
      LocalePreferences preferences;
      switch(this.index) {
      case 4:
         preferences = ((AppComponent2)this.source).getImageLoader();
         Preconditions.checkNotNullFromComponent(preferences);
         return preferences;
      default:
         preferences = ((AppComponent2)this.source).getImageLoader();
         Preconditions.checkNotNullFromComponent(preferences);
         return preferences;
      }
   }

   /**
    * Returns the component's getServerApi() result typed as ServerEnvironment. get() sends 12, 15
    * and 21 here, with 21 handled by the default branch.
    */
   public final ServerEnvironment getPreferenceStore() {
      ServerEnvironment environment;
      switch(this.index) {
      case 12:
         environment = ((AppComponent2)this.source).getServerApi();
         Preconditions.checkNotNullFromComponent(environment);
         return environment;
      case 15:
         environment = ((AppComponent2)this.source).getServerApi();
         Preconditions.checkNotNullFromComponent(environment);
         return environment;
      default:
         environment = ((AppComponent2)this.source).getServerApi();
         Preconditions.checkNotNullFromComponent(environment);
         return environment;
      }
   }

   /**
    * Raw Provider, so the result is an Object and each consumer relies on knowing which type its
    * index yields. For example, index 0 returns the component's Store, index 2 a GenreRepository
    * and index 23 a MainRepository.
    */
   @Override
   public final Object get() {
      switch(this.index) {
      case 0: {
         Store store = ((AppComponent2)this.source).getStore();
         Preconditions.checkNotNullFromComponent(store);
         return store;
      }
      case 1:
         return this.getExcludedGenreRepository();
      case 2: {
         GenreRepository repository = ((AppComponent2)this.source).getGenreRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      }
      case 3:
         return this.getPrimaryDao();
      case 4:
         return this.getDataSource();
      case 5:
         return this.getExcludedGenreRepository();
      case 6:
         return this.getPrimaryDao();
      case 7:
         return this.getHomeCacheDao();
      // Cases 8 to 10, 17 to 19 and 27 call get() on a Provider field of AppComponent2 and cast
      // its Object result, so a binding of another type shows up here as a ClassCastException.
      case 8: {
         RecentsChangedCacheDataAccessObject dao = (RecentsChangedCacheDataAccessObject) ((AppComponent2)this.source).recentsChangedCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 9: {
         RecentsPreferenceCacheDataAccessObject dao = (RecentsPreferenceCacheDataAccessObject) ((AppComponent2)this.source).recentsPreferenceCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 10: {
         RecentsSearchCacheDataAccessObject dao = (RecentsSearchCacheDataAccessObject) ((AppComponent2)this.source).recentsSearchCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 11:
         return this.getPrimaryDao();
      case 12:
         return this.getPreferenceStore();
      case 13:
         return this.getHomeCacheDao();
      case 14:
         return this.getPrimaryDao();
      case 15:
         return this.getPreferenceStore();
      case 16:
         return this.getHomeCacheDao();
      case 17: {
         SubscriptionsChangedCacheDataAccessObject dao = (SubscriptionsChangedCacheDataAccessObject) ((AppComponent2)this.source).subscriptionsChangedCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 18: {
         SubscriptionsPreferenceCacheDataAccessObject dao = (SubscriptionsPreferenceCacheDataAccessObject) ((AppComponent2)this.source).subscriptionsPreferenceCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 19: {
         SubscriptionsSearchCacheDataAccessObject dao = (SubscriptionsSearchCacheDataAccessObject) ((AppComponent2)this.source).subscriptionsSearchCacheDaoProvider.get();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 20:
         return this.getPrimaryDao();
      case 21:
         return this.getPreferenceStore();
      case 22:
         return this.getDataSource();
      // Cases 23 to 26 and 28 call typed getters on AppComponent2, so their results need no cast.
      case 23: {
         MainRepository repository = ((AppComponent2)this.source).getMainRepository();
         Preconditions.checkNotNullFromComponent(repository);
         return repository;
      }
      case 24: {
         CollectionsChangedCacheDataAccessObject dao = ((AppComponent2)this.source).getCollectionsChangedCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 25: {
         CollectionsPreferenceCacheDataAccessObject dao = ((AppComponent2)this.source).getCollectionsPreferenceCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 26: {
         CollectionsSearchCacheDataAccessObject dao = ((AppComponent2)this.source).getCollectionsSearchCacheDataAccessObject();
         Preconditions.checkNotNullFromComponent(dao);
         return dao;
      }
      case 27: {
         LibraryCacheDataSource dataSource = (LibraryCacheDataSource) ((AppComponent2)this.source).libraryCacheDataSourceProvider.get();
         Preconditions.checkNotNullFromComponent(dataSource);
         return dataSource;
      }
      case 28: {
         UserCacheDataSource dataSource = ((AppComponent2)this.source).getUserCacheDataSource();
         Preconditions.checkNotNullFromComponent(dataSource);
         return dataSource;
      }
      // Any index without a case, for example 29 or -1, lands here and returns the auth repository
      // through getPrimaryDao().
      default:
         return this.getPrimaryDao();
      }
   }
}
