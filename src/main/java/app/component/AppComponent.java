package app.component;

import android.content.SharedPreferences;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import api.UserApiLegacy;
import retrofit2.Retrofit;

/**
 * The application-wide component. AppComponent2 is its one implementation, built once by
 * ComicsApplication; every screen component takes its shared bindings from here.
 */
public interface AppComponent {

  LocalePreferences getLocalePreferences();

  Store getStoreState();

  UserApiLegacy getUserLegacy();

  ServerEnvironment getServer();

  SharedPreferences getSharedPreferences();

  CollectionsChangedCacheDataAccessObject getCollectionsChangedCacheDataAccessObject();

  CollectionsPreferenceCacheDataAccessObject getCollectionsPreferenceCacheDataAccessObject();

  CollectionsSearchCacheDataAccessObject getCollectionsSearchCacheDataAccessObject();

  RankingCacheDataSource getRankingCacheDataSource();

  UserSessionRepository getUserSessionRepository();

  Retrofit.Builder getRetrofitBuilder();

  /** The names most callers use for the bindings above. */
  default UserSessionRepository getAuthRepository() {
    return getUserSessionRepository();
  }

  default Retrofit.Builder retrofitBuilder() {
    return getRetrofitBuilder();
  }

  /** The session repository under the name the account settings screens read it by. */
  default UserSessionRepository getLegacyUserRepository() {
    return getUserSessionRepository();
  }

  default ServerEnvironment getServerApi() {
    return getServer();
  }

  default ServerEnvironment serverEnvironment() {
    return getServer();
  }

  default ServerEnvironment getServerEnvironment() {
    return getServer();
  }

  /** The bookmark settings use case, as the books home asks for it. */
  default Object getBookmarkSettingsProvider() {
    return ((AppComponent2) this).getBookmarkSettingsProvider.get();
  }

  default LocalePreferences getImageLoader() {
    return getLocalePreferences();
  }

  default Store getStore() {
    return getStoreState();
  }

  default LocalePreferences locale() {
    return getLocalePreferences();
  }

  default ServerEnvironment server() {
    return getServer();
  }

  default ServerEnvironment serverApi() {
    return getServer();
  }

  default UserSessionRepository userViewModel() {
    return getUserSessionRepository();
  }

  /** The session a sign-up step's component checks before it builds its presenter. */
  default UserSessionRepository provideDependency() {
    return getUserSessionRepository();
  }

  /** The component holding every provider, as the workers' dependency holders take it. */
  default AppComponent2 getRegistry() {
    return (AppComponent2) this;
  }
}
