/*
 * Adapts an application component into a javax.inject.Provider whose get() returns one of ten
 * dependencies, chosen by an integer id fixed at construction. get() maps each id to a typed
 * accessor. Each accessor casts the stored component to AppComponent2, fetches the object, passes
 * it to mi.a_2.checkNotNullFromComponent and returns it. Ids 0 to 28 are listed explicitly, and
 * every other value, including negatives, falls to the default branch. No state in this class
 * changes after construction, so calls may come in any order.
 */
package app.home.di;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.comic4.ServerEnvironment;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.main.MainRepository;

/**
 * Because the raw Provider type makes get() return Object, the holder of an instance must know
 * from the id which type comes back and cast it. A mismatched cast fails at the caller, not here.
 */
public final class ComponentDependencyProvider implements javax.inject.Provider {

  /**
   * Typed as AppComponent, but every lookup casts it to AppComponent2. A component that is not an
   * AppComponent2 still compiles and is accepted, then throws ClassCastException on the first
   * get() or accessor call.
   */
  public final AppComponent component;

  /**
   * Ids repeat in groups: 0, 8, 16 and 22 all yield the Store, and 1, 9 and 23 all yield the
   * LocalePreferences. Any value outside 0 to 28 yields the ServerEnvironment.
   */
  public final int providerId;

  /**
   * The id and the component are stored without any checks, so a bad id or component only shows up
   * when get() runs.
   */
  public ComponentDependencyProvider(AppComponent depComponent, int id) {
    this.providerId = id;
    this.component = depComponent;
  }

  // Returns the component dependency selected by providerId.
  @Override
  public final Object get() {
    // Worked example: id 18 takes the inline branch and returns the GenreRepository. Id 8 calls
    // getStore(), which matches its own case 8 and returns the Store. Id 29 or -1 reaches the
    // default and returns the ServerEnvironment from getLoggingService().
    switch(this.providerId) {
      case 0: return getStore();
      case 1: return getConfigRepository();
      case 2: return getMainRepository();
      case 3: return getExcludedGenreRepository();
      case 4: return getHomeCacheDao();
      case 5: return getUserCacheDataSource();
      case 6: return getLocalSettings();
      case 7: return getLoggingService();
      case 8: return getStore();
      case 9: return getConfigRepository();
      case 10: return getMainRepository();
      case 11: return getExcludedGenreRepository();
      case 12: return getHomeCacheDao();
      case 13: return getUserCacheDataSource();
      case 14: return getLocalSettings();
      case 15: return getLoggingService();
      case 16: return getStore();
      case 17: return getExcludedGenreRepository();
      // Ids 18 and 19 have no accessor method of their own, so their lookup and check are written
      // inline. They are the only ids that reach GenreRepository and RankingCacheDataSource.
      case 18: {
        GenreRepository repository = ((AppComponent2) this.component).getGenreRepository();
        mi.a_2.checkNotNullFromComponent(repository);
        return repository;
      }
      case 19: {
        RankingCacheDataSource rankingCacheDataSource = ((AppComponent2) this.component).getRankingCacheDataSource();
        mi.a_2.checkNotNullFromComponent(rankingCacheDataSource);
        return rankingCacheDataSource;
      }
      case 20: return getLocalSettings();
      case 21: return getLoggingService();
      case 22: return getStore();
      case 23: return getConfigRepository();
      case 24: return getMainRepository();
      case 25: return getExcludedGenreRepository();
      case 26: return getHomeCacheDao();
      case 27: return getUserCacheDataSource();
      case 28: return getLocalSettings();
      // The default covers id 29 and every unlisted value, so a mistyped id quietly returns the
      // ServerEnvironment instead of failing.
      default: return getLoggingService();
    }
  }

  /**
   * This accessor is public and can be called directly. All four branches make the same call, so
   * the result does not depend on providerId and any id still gets the Store.
   */
  public final Store getStore() {
    switch(this.providerId) {
      case 0: {
        Store store = ((AppComponent2) this.component).getStore();
        mi.a_2.checkNotNullFromComponent(store);
        return store;
      }
      case 8: {
        Store store2 = ((AppComponent2) this.component).getStore();
        mi.a_2.checkNotNullFromComponent(store2);
        return store2;
      }
      case 16: {
        Store store3 = ((AppComponent2) this.component).getStore();
        mi.a_2.checkNotNullFromComponent(store3);
        return store3;
      }
      default: {
        Store store4 = ((AppComponent2) this.component).getStore();
        mi.a_2.checkNotNullFromComponent(store4);
        return store4;
      }
    }
  }

  /**
   * Returns the LocalePreferences that getImageLoader() yields. Cases 1, 9 and the default are
   * identical, so providerId has no effect on the result.
   */
  public final LocalePreferences getConfigRepository() {
    switch(this.providerId) {
      case 1: {
        LocalePreferences configRepository = ((AppComponent2) this.component).getImageLoader();
        mi.a_2.checkNotNullFromComponent(configRepository);
        return configRepository;
      }
      case 9: {
        LocalePreferences configRepository2 = ((AppComponent2) this.component).getImageLoader();
        mi.a_2.checkNotNullFromComponent(configRepository2);
        return configRepository2;
      }
      default: {
        LocalePreferences configRepository3 = ((AppComponent2) this.component).getImageLoader();
        mi.a_2.checkNotNullFromComponent(configRepository3);
        return configRepository3;
      }
    }
  }

  /**
   * Reached from get() by ids 2, 10 and 24. Every branch asks the component for the same
   * MainRepository.
   */
  public final MainRepository getMainRepository() {
    switch(this.providerId) {
      case 2: {
        MainRepository mainRepository = ((AppComponent2) this.component).getMainRepository();
        mi.a_2.checkNotNullFromComponent(mainRepository);
        return mainRepository;
      }
      case 10: {
        MainRepository mainRepository2 = ((AppComponent2) this.component).getMainRepository();
        mi.a_2.checkNotNullFromComponent(mainRepository2);
        return mainRepository2;
      }
      default: {
        MainRepository mainRepository3 = ((AppComponent2) this.component).getMainRepository();
        mi.a_2.checkNotNullFromComponent(mainRepository3);
        return mainRepository3;
      }
    }
  }

  /**
   * Reached from get() by ids 3, 11, 17 and 25. Every branch asks the component for the same
   * ExcludedGenreRepository.
   */
  public final ExcludedGenreRepository getExcludedGenreRepository() {
    switch(this.providerId) {
      case 3: {
        ExcludedGenreRepository excludedGenreRepository = ((AppComponent2) this.component).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(excludedGenreRepository);
        return excludedGenreRepository;
      }
      case 11: {
        ExcludedGenreRepository excludedGenreRepository2 = ((AppComponent2) this.component).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(excludedGenreRepository2);
        return excludedGenreRepository2;
      }
      case 17: {
        ExcludedGenreRepository excludedGenreRepository3 = ((AppComponent2) this.component).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(excludedGenreRepository3);
        return excludedGenreRepository3;
      }
      default: {
        ExcludedGenreRepository excludedGenreRepository4 = ((AppComponent2) this.component).getExcludedGenreRepository();
        mi.a_2.checkNotNullFromComponent(excludedGenreRepository4);
        return excludedGenreRepository4;
      }
    }
  }

  /**
   * Reached from get() by ids 4, 12 and 26. All branches return the component's
   * HomeCacheDataAccessObject.
   */
  public final HomeCacheDataAccessObject getHomeCacheDao() {
    switch(this.providerId) {
      case 4: {
        HomeCacheDataAccessObject homeCacheDataAccessObject = ((AppComponent2) this.component).getHomeCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(homeCacheDataAccessObject);
        return homeCacheDataAccessObject;
      }
      case 12: {
        HomeCacheDataAccessObject homeCacheDataAccessObject2 = ((AppComponent2) this.component).getHomeCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(homeCacheDataAccessObject2);
        return homeCacheDataAccessObject2;
      }
      default: {
        HomeCacheDataAccessObject homeCacheDataAccessObject3 = ((AppComponent2) this.component).getHomeCacheDataAccessObject();
        mi.a_2.checkNotNullFromComponent(homeCacheDataAccessObject3);
        return homeCacheDataAccessObject3;
      }
    }
  }

  /**
   * Reached from get() by ids 5, 13 and 27. All branches return the component's
   * UserCacheDataSource.
   */
  public final UserCacheDataSource getUserCacheDataSource() {
    switch(this.providerId) {
      case 5: {
        UserCacheDataSource userCacheDataSource = ((AppComponent2) this.component).getUserCacheDataSource();
        mi.a_2.checkNotNullFromComponent(userCacheDataSource);
        return userCacheDataSource;
      }
      case 13: {
        UserCacheDataSource userCacheDataSource2 = ((AppComponent2) this.component).getUserCacheDataSource();
        mi.a_2.checkNotNullFromComponent(userCacheDataSource2);
        return userCacheDataSource2;
      }
      default: {
        UserCacheDataSource userCacheDataSource3 = ((AppComponent2) this.component).getUserCacheDataSource();
        mi.a_2.checkNotNullFromComponent(userCacheDataSource3);
        return userCacheDataSource3;
      }
    }
  }

  /**
   * Returns the UserSessionRepository obtained through getAuthRepository(). It is reached by ids
   * 6, 14, 20 and 28, and all branches agree.
   */
  public final UserSessionRepository getLocalSettings() {
    switch(this.providerId) {
      case 6: {
        UserSessionRepository userSessionRepository = ((AppComponent2) this.component).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(userSessionRepository);
        return userSessionRepository;
      }
      case 14: {
        UserSessionRepository userSessionRepository2 = ((AppComponent2) this.component).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(userSessionRepository2);
        return userSessionRepository2;
      }
      case 20: {
        UserSessionRepository userSessionRepository3 = ((AppComponent2) this.component).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(userSessionRepository3);
        return userSessionRepository3;
      }
      default: {
        UserSessionRepository userSessionRepository4 = ((AppComponent2) this.component).getAuthRepository();
        mi.a_2.checkNotNullFromComponent(userSessionRepository4);
        return userSessionRepository4;
      }
    }
  }

  /**
   * Returns the ServerEnvironment obtained through getServerApi(). Besides ids 7, 15 and 21, it
   * serves every id that get() does not list.
   */
  public final ServerEnvironment getLoggingService() {
    switch(this.providerId) {
      case 7: {
        ServerEnvironment serverEnvironment = ((AppComponent2) this.component).getServerApi();
        mi.a_2.checkNotNullFromComponent(serverEnvironment);
        return serverEnvironment;
      }
      case 15: {
        ServerEnvironment serverEnvironment2 = ((AppComponent2) this.component).getServerApi();
        mi.a_2.checkNotNullFromComponent(serverEnvironment2);
        return serverEnvironment2;
      }
      case 21: {
        ServerEnvironment serverEnvironment3 = ((AppComponent2) this.component).getServerApi();
        mi.a_2.checkNotNullFromComponent(serverEnvironment3);
        return serverEnvironment3;
      }
      default: {
        ServerEnvironment serverEnvironment4 = ((AppComponent2) this.component).getServerApi();
        mi.a_2.checkNotNullFromComponent(serverEnvironment4);
        return serverEnvironment4;
      }
    }
  }
}
