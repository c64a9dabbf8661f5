/*
 * Maps an integer fixed at construction to one of the component's accessors or provider fields, so
 * one class can stand in for many bindings. get() dispatches by index to small helper methods, and
 * each helper casts component to AppComponent2. A component of another type therefore fails with
 * ClassCastException on the first get(). Several indexes share a helper: 0, 9 and 19 all reach
 * provideHttpClient, and 6 and 16 both reach provideSessionState. Any index not listed falls to
 * the subscriptions-changed DAO.
 */
package app.di4;

import app.auth.UserSessionRepository;
import app.bookmark3.BookmarkUseCases;
import app.comic4.ServerEnvironment;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.binding2.LocalePreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;

/**
 * Provider that serves one of several AppComponent2 bindings, chosen by a fixed index. Nothing is
 * cached here: every get() asks the component again. Every value passes
 * Preconditions.checkNotNull before it is returned.
 */
public final class IndexedProvider implements Provider {
   /**
    * Not checked in the constructor: 29, any higher value and negative values all reach the
    * default branch of get().
    */
   public final int index;
   /**
    * Declared as AppComponent but cast to AppComponent2 on every access.
    */
   public final AppComponent component;

   /**
    * Only stores its arguments, so a component of the wrong type or an unexpected index shows up
    * only when get() runs.
    */
   public IndexedProvider(AppComponent component, int index) {
      this.index = index;
      this.component = component;
   }

   /**
    * Backs indexes 6 and 16; the component method it calls is getAuthRepository.
    */
   public final UserSessionRepository provideSessionState() {
      UserSessionRepository repository = ((AppComponent2) component).getAuthRepository();
      // A null from the component throws NullPointerException here instead of reaching the caller;
      // every branch of get() applies the same check.
      Preconditions.checkNotNull(repository);
      return repository;
   }

   /**
    * Backs indexes 8 and 18.
    */
   public final Store provideStore() {
      Store store = ((AppComponent2) component).getStore();
      Preconditions.checkNotNull(store);
      return store;
   }

   /**
    * Backs indexes 1, 10 and 21; ComicDependencyGraph passes index 1 as the second DAO argument of
    * the collections cache factory.
    */
   public final CollectionsChangedCacheDataAccessObject provideCollectionsChangedDao() {
      CollectionsChangedCacheDataAccessObject object = ((AppComponent2) component).getCollectionsChangedCacheDataAccessObject();
      Preconditions.checkNotNull(object);
      return object;
   }

   /**
    * Backs indexes 2, 11 and 22.
    */
   public final CollectionsPreferenceCacheDataAccessObject provideCollectionsPreferenceDao() {
      CollectionsPreferenceCacheDataAccessObject object = ((AppComponent2) component).getCollectionsPreferenceCacheDataAccessObject();
      Preconditions.checkNotNull(object);
      return object;
   }

   /**
    * Backs indexes 3, 12 and 23.
    */
   public final CollectionsSearchCacheDataAccessObject provideCollectionsSearchDao() {
      CollectionsSearchCacheDataAccessObject object = ((AppComponent2) component).getCollectionsSearchCacheDataAccessObject();
      Preconditions.checkNotNull(object);
      return object;
   }

   /**
    * Backs indexes 5 and 14; index 5 feeds genresProvider in ComicDependencyGraph.
    */
   public final GenreRepository provideGenreRepository() {
      GenreRepository repository = ((AppComponent2) component).getGenreRepository();
      Preconditions.checkNotNull(repository);
      return repository;
   }

   /**
    * Backs indexes 4, 13 and 24.
    */
   public final ExcludedGenreRepository provideExcludedGenreRepository() {
      ExcludedGenreRepository repository = ((AppComponent2) component).getExcludedGenreRepository();
      Preconditions.checkNotNull(repository);
      return repository;
   }

   // Each index selects the component binding this provider supplies.
   @Override
   public final Object get() {
      // Cases repeat the same helpers in groups. For example, index 13 returns exactly what
      // indexes 4 and 24 return: a fresh call to getExcludedGenreRepository. Cases without a
      // helper read the component inline.
      switch (index) {
         case 0:
            return provideHttpClient();
         case 1:
            return provideCollectionsChangedDao();
         case 2:
            return provideCollectionsPreferenceDao();
         case 3:
            return provideCollectionsSearchDao();
         case 4:
            return provideExcludedGenreRepository();
         case 5:
            return provideGenreRepository();
         case 6:
            return provideSessionState();
         case 7:
            return provideAnalyticsTracker();
         case 8:
            return provideStore();
         case 9:
            return provideHttpClient();
         case 10:
            return provideCollectionsChangedDao();
         case 11:
            return provideCollectionsPreferenceDao();
         case 12:
            return provideCollectionsSearchDao();
         case 13:
            return provideExcludedGenreRepository();
         case 14:
            return provideGenreRepository();
         case 15: {
            // Index 15 is the only path to the UserCacheDataSource.
            UserCacheDataSource source = ((AppComponent2) component).getUserCacheDataSource();
            Preconditions.checkNotNull(source);
            return source;
         }
         case 16:
            return provideSessionState();
         case 17:
            return provideAnalyticsTracker();
         case 18:
            return provideStore();
         case 19:
            return provideHttpClient();
         case 20: {
            // Unlike the helpers, this reads the component's bookmarkManagerProvider field and
            // casts its result; a value of another type throws ClassCastException before the null
            // check.
            BookmarkUseCases bookmarks = (BookmarkUseCases) ((AppComponent2) component).bookmarkManagerProvider.get();
            Preconditions.checkNotNull(bookmarks);
            return bookmarks;
         }
         case 21:
            return provideCollectionsChangedDao();
         case 22:
            return provideCollectionsPreferenceDao();
         case 23:
            return provideCollectionsSearchDao();
         case 24:
            return provideExcludedGenreRepository();
         case 25: {
            HomeCacheDataAccessObject object = ((AppComponent2) component).getHomeCacheDataAccessObject();
            Preconditions.checkNotNull(object);
            return object;
         }
         case 26: {
            // Indexes 26 to 28 and the default read provider fields of the component rather than
            // accessor methods, so what each get() returns depends on those providers.
            RecentsChangedCacheDataAccessObject object = (RecentsChangedCacheDataAccessObject) ((AppComponent2) component).recentsChangedCacheDaoProvider.get();
            Preconditions.checkNotNull(object);
            return object;
         }
         case 27: {
            RecentsPreferenceCacheDataAccessObject object = (RecentsPreferenceCacheDataAccessObject) ((AppComponent2) component).recentsPreferenceCacheDaoProvider.get();
            Preconditions.checkNotNull(object);
            return object;
         }
         case 28: {
            RecentsSearchCacheDataAccessObject object = (RecentsSearchCacheDataAccessObject) ((AppComponent2) component).recentsSearchCacheDaoProvider.get();
            Preconditions.checkNotNull(object);
            return object;
         }
         // Catches 29 and every other value not listed, including negative ones, so an unexpected
         // index returns the subscriptions DAO instead of failing.
         default: {
            SubscriptionsChangedCacheDataAccessObject object = (SubscriptionsChangedCacheDataAccessObject) ((AppComponent2) component).subscriptionsChangedCacheDaoProvider.get();
            Preconditions.checkNotNull(object);
            return object;
         }
      }
   }

   /**
    * Backs indexes 0, 9 and 19 and returns the LocalePreferences from getImageLoader;
    * ComicDependencyGraph stores index 0 as httpClientProvider.
    */
   public final LocalePreferences provideHttpClient() {
      LocalePreferences loader = ((AppComponent2) component).getImageLoader();
      Preconditions.checkNotNull(loader);
      return loader;
   }

   /**
    * Backs indexes 7 and 17 and returns the ServerEnvironment from getServerApi; index 7 is the
    * trackerProvider handed to each remote API factory.
    */
   public final ServerEnvironment provideAnalyticsTracker() {
      ServerEnvironment server = ((AppComponent2) component).getServerApi();
      Preconditions.checkNotNull(server);
      return server;
   }
}
