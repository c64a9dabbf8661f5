/*
 * Wires the application's object graph by hand in the Dagger style, with every dependency held in
 * a raw javax.inject Provider field. initialize links these providers into chains: database to
 * DAO, cache data source, repository and use case; the application to shared preferences, the
 * account manager and server settings; and a network chain that ends in a Retrofit builder and the
 * API services built on it. All providers except the application wrapper go through Dagger's
 * DoubleCheck, so a value is created on the first get() and the same object is returned
 * afterwards. Field initializers run first, then the constructor forwards every module to
 * initialize, which assigns each provider before any later line captures it. The getters at the
 * end are the read side: each calls get() on one provider and casts the untyped result to the
 * requested type.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule;
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataAccessObjectModule_ProvideBookmarkLocationCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataSourceModule_ProvideBookmarkLocationCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataAccessObjectModule_ProvideBookmarkSettingsCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataSourceModule_ProvideBookmarkSettingsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataAccessObjectModule_ProvideBookmarkTimeCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataSourceModule_ProvideBookmarkTimeCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule;
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataSourceModule_ProvideExploreCacheDataSourceFactory;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule;
import com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory;
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenreCacheDataSourceModule;
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory;
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenresVisibilityCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule;
import com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule;
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory;
import com.lorvarix.library.data.cache.search.di.SearchCacheDataSourceModule;
import com.lorvarix.library.data.cache.search.di.SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory;
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataAccessObjectModule_ProvideSeriesCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataSourceModule;
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataSourceModule_ProvideSeriesCacheDataSourceFactory;
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicCacheDataSourceModule;
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicCacheDataSourceModule_ProvideZaldaRoComicCacheDataSourceFactory;
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicPreferenceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataSourceModule;
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule;
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory;
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory;
import com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule;
import com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory;
import com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule;
import com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkLocationRepositoryModule;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkLocationRepositoryModule_ProvideBookmarkLocationRepositoryFactory;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkSettingsRepositoryModule;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkSettingsRepositoryModule_ProvideBookmarkSettingsRepositoryFactory;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkTimeRepositoryModule;
import com.lorvarix.library.data.comic.bookmark.di.BookmarkTimeRepositoryModule_ProvideBookmarkTimeRepositoryFactory;
import com.lorvarix.library.data.device.di.DeviceRepositoryApplicationModule;
import com.lorvarix.library.data.device.di.DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.di.GenreRepositoryModule;
import com.lorvarix.library.data.genre.di.GenreRepositoryModule_ProvideGenreRepositoryFactory;
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.data.genre.excluded.di.ExcludedGenreRepositoryModule;
import com.lorvarix.library.data.genre.excluded.di.ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory;
import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.data.main.di.MainRepositoryModule;
import com.lorvarix.library.data.main.di.MainRepositoryModule_ProvideMainRepositoryFactory;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule;
import com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteApiModule;
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteDataSourceModule;
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.main.di.MainRemoteApiModule;
import com.lorvarix.library.data.remote.main.di.MainRemoteApiModule_ProvideMainRemoteApiFactory;
import com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule;
import com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule_ProvideSearchRemoteApiFactory;
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory;
import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.data.search.di.SearchRepositoryModule;
import com.lorvarix.library.data.search.di.SearchRepositoryModule_ProvideSearchRepositoryFactory;
import com.lorvarix.library.data.settings.di.SettingsDebugRepositoryApplicationModule;
import com.lorvarix.library.data.settings.di.SettingsDebugRepositoryApplicationModule_ProvideSettingsDebugRepositoryFactory;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryApplicationModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory;
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkSettingsModule;
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkSettingsModule_ProvideGetBookmarkSettingsFactory;
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkTimeModule;
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkTimeModule_ProvideGetBookmarkTimeFactory;
import com.lorvarix.library.domain.comic.bookmark.di.RemoveBookmarkLocationModule;
import com.lorvarix.library.domain.comic.bookmark.di.RemoveBookmarkLocationModule_ProvideRemoveBookmarkLocationFactory;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkLocationModule;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkLocationModule_ProvideSetBookmarkLocationFactory;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkTimeModule;
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory;
import com.lorvarix.library.domain.device.di.GetDeviceApplicationModule;
import com.lorvarix.library.domain.device.di.GetDeviceApplicationModule_ProvideGetDeviceFactory;
import com.lorvarix.library.domain.search.SetSearchHistory;
import com.lorvarix.library.domain.search.di.SetSearchHistoryModule;
import com.lorvarix.library.domain.search.di.SetSearchHistoryModule_ProvideSetSearchHistoryFactory;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.di.GetImageInspectorApplicationModule;
import com.lorvarix.library.domain.settings.di.GetImageInspectorApplicationModule_ProvideGetImageInspectorFactory;
import com.lorvarix.library.domain.settings.di.GetServerApplicationModule;
import com.lorvarix.library.domain.settings.di.GetServerApplicationModule_ProvideGetServerFactory;
import com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule;
import com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory;
import com.lorvarix.util.glide.LorvarixGlideModule;

import api.UserApiLegacy;
import app.auth.UserSessionRepository;
import app.binding2.LorvarixAccount;
import app.binding2.LocalePreferences;
import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;
import app.database.migration.AppVersionApiProvider;
import app.database.migration.BannerApiProvider;
import app.di.provider3.DependencyFactory;
import app.database.migration.CommerceApiProvider;
import app.database.migration.EventApiProvider;
import app.database.migration.InventoryApiProvider;
import app.database.migration.MessageApiProvider;
import app.database.migration.MultiProvider;
import app.database.migration.SoltaBexApiProvider;
import app.database.migration.PushApiProvider;
import app.database.migration.RetrofitBuilderProvider;
import app.database.migration.UserApiLegacyProvider;
import app.database.migration.UserApiProvider;
import app.database.migration.VerificationApiProvider;
import app.database.migration.SwitchingProvider;
import app.provider.ComponentProvider;
import app.push.Preconditions;
import auth.ArtistNavigator;

import retrofit2.Retrofit;

public final class AppComponent2 implements AppComponent {
  /**
   * Points at this same instance. It is set by the field initializer before the constructor body
   * runs, and being final it can never refer to another component.
   */
  public final AppComponent2 appComponent2 = this;

  /**
   * Holds the ComicsApplication given to the constructor. It is the root input of the shared
   * preferences, database and account manager providers and of the session repository. It is not
   * wrapped in DoubleCheck because the value already exists when the component is built.
   */
  public dagger.internal.Factory applicationInstanceFactory;

  /**
   * The value is read back as Retrofit.Builder by getRetrofitBuilder.
   */
  public javax.inject.Provider retrofitProvider;

  /**
   * Built from the application instance. getSharedPreferences casts its value to
   * SharedPreferences. It is also the only input of imageLoaderProvider and one of the five inputs
   * of the session repository.
   */
  public javax.inject.Provider sharedPreferencesProvider;

  /**
   * Its only input is sharedPreferencesProvider, and it is the first input of
   * retrofitServiceProvider. Because of that, the Retrofit chain and the two getters that read
   * this field all depend on the same cached shared-preferences value.
   */
  public javax.inject.Provider imageLoaderProvider;

  /**
   * Holds the value from the get-server use-case module, which takes the debug settings
   * repository. In this class only serverApiProvider reads it, to derive the ServerEnvironment.
   */
  public javax.inject.Provider serverProvider;

  /**
   * getServer casts its value to ServerEnvironment. It feeds each API provider in initialize, each
   * module-built remote API, glideConfigProvider and the session repository. Because of
   * DoubleCheck, all of them are given one server value per component.
   */
  public javax.inject.Provider serverApiProvider;

  /**
   * Built from the application instance and cast to AccountManager by getAccountManager. It is
   * also the first input of glideConfigProvider.
   */
  public javax.inject.Provider accountManagerProvider;

  /**
   * This value is read as LorvarixAccount during Glide injection.
   */
  public javax.inject.Provider glideConfigProvider;

  /**
   * Built from the application instance. Every DAO provider in initialize, and the session
   * repository, takes this provider, so all of them depend on one cached database value per
   * component.
   */
  public javax.inject.Provider databaseProvider;

  /**
   * Built by MultiProvider from five inputs: the application, shared preferences, server, database
   * and glide config providers. getUserSessionRepository casts its value to UserSessionRepository.
   */
  public javax.inject.Provider authRepositoryProvider;

  /**
   * First link of the bookmark-time chain. The DAO comes from the database, the cache data source
   * wraps the DAO, the repository wraps the source, and two use cases share that repository.
   */
  public javax.inject.Provider bookmarkTimeCacheDaoProvider;

  public javax.inject.Provider bookmarkTimeCacheDataSourceProvider;

  public javax.inject.Provider bookmarkTimeRepositoryProvider;

  /**
   * Use case that records a bookmark time. It and getBookmarkTimeProvider are given the same
   * bookmarkTimeRepositoryProvider, so both work on one cached repository instance.
   */
  public javax.inject.Provider setBookmarkTimeProvider;

  public javax.inject.Provider getBookmarkTimeProvider;

  /**
   * First link of the bookmark-location chain: database, DAO, cache data source, repository, and
   * then the set and remove use cases.
   */
  public javax.inject.Provider bookmarkLocationCacheDaoProvider;

  public javax.inject.Provider bookmarkLocationCacheDataSourceProvider;

  public javax.inject.Provider bookmarkLocationRepositoryProvider;

  /**
   * Set and remove location use cases take the same bookmarkLocationRepositoryProvider and so
   * share one repository instance.
   */
  public javax.inject.Provider setBookmarkLocationProvider;

  public javax.inject.Provider removeBookmarkLocationProvider;

  /**
   * First link of the bookmark-settings chain, which ends in the single get-settings use case.
   */
  public javax.inject.Provider bookmarkSettingsCacheDaoProvider;

  public javax.inject.Provider bookmarkSettingsCacheDataSourceProvider;

  public javax.inject.Provider bookmarkSettingsRepositoryProvider;

  public javax.inject.Provider getBookmarkSettingsProvider;

  /**
   * Built by ComponentProvider from the navigator passed to the constructor and five bookmark use
   * cases: set and get time, set and remove location, and get settings.
   */
  public javax.inject.Provider bookmarkManagerProvider;

  /**
   * One of three user DAOs built from the database. This one, the adult-preference DAO and the
   * balance DAO together feed userCacheDataSourceProvider.
   */
  public javax.inject.Provider userCacheDaoProvider;

  public javax.inject.Provider userAdultPreferenceDaoProvider;

  public javax.inject.Provider userBalanceCacheDaoProvider;

  /**
   * getUserCacheDataSource returns this value cast. The same cached instance also serves as the
   * cache side of the user balance repository.
   */
  public javax.inject.Provider userCacheDataSourceProvider;

  /**
   * Remote user-balance API, built from the server and Retrofit providers. It is wrapped by the
   * remote data source, which the balance repository combines with the user cache data source.
   */
  public javax.inject.Provider userBalanceRemoteApiProvider;

  public javax.inject.Provider userBalanceRemoteDataSourceProvider;

  public javax.inject.Provider userBalanceRepositoryProvider;

  /**
   * Sync use case at the end of the balance chain. It takes only the balance repository, so it
   * reaches both the cache and the remote source through that repository.
   */
  public javax.inject.Provider syncUserBalanceProvider;

  /**
   * Built from a static value instead of from a module or the application. It is paired with
   * retrofitServiceProvider to form retrofitBuilderProvider.
   */
  public javax.inject.Provider converterProvider;

  /**
   * First step of the Retrofit chain. Its inputs are imageLoaderProvider and glideConfigProvider,
   * so the network stack depends on the shared preferences, the account manager and the server
   * value.
   */
  public javax.inject.Provider retrofitServiceProvider;

  /**
   * Second step of the Retrofit chain. It joins the service and converter providers and is itself
   * the only input of retrofitProvider.
   */
  public javax.inject.Provider retrofitBuilderProvider;

  /**
   * Each API provider from here through soltaBexApiProvider takes retrofitProvider first and
   * serverApiProvider second. Each one caches one API object per component.
   */
  public javax.inject.Provider commerceApiProvider;

  public javax.inject.Provider bannerApiProvider;

  public javax.inject.Provider messageApiProvider;

  public javax.inject.Provider userApiProvider;

  /**
   * getUserLegacy casts this value to UserApiLegacy.
   */
  public javax.inject.Provider userApiLegacyProvider;

  public javax.inject.Provider verificationApiProvider;

  public javax.inject.Provider inventoryApiProvider;

  public javax.inject.Provider pushApiProvider;

  public javax.inject.Provider appVersionApiProvider;

  public javax.inject.Provider eventApiProvider;

  public javax.inject.Provider soltaBexApiProvider;

  /**
   * Device chain: database, DAO, cache data source, repository, and then the get-device use case.
   */
  public javax.inject.Provider deviceCacheDaoProvider;

  public javax.inject.Provider deviceCacheDataSourceProvider;

  public javax.inject.Provider deviceRepositoryProvider;

  public javax.inject.Provider getDeviceProvider;

  /**
   * Search chain. The history DAO and its cache data source form the local side; the remote API
   * and remote data source form the network side; the repository joins both; and the set-history
   * use case wraps the repository.
   */
  public javax.inject.Provider searchHistoryCacheDaoProvider;

  public javax.inject.Provider searchHistoryCacheDataSourceProvider;

  public javax.inject.Provider searchRemoteApiProvider;

  public javax.inject.Provider searchRemoteDataSourceProvider;

  public javax.inject.Provider searchRepositoryProvider;

  public javax.inject.Provider setSearchHistoryProvider;

  /**
   * Debug settings chain. Its repository is the shared input of both serverProvider and
   * getImageInspectorProvider.
   */
  public javax.inject.Provider settingsDebugCacheDaoProvider;

  public javax.inject.Provider settingsDebugCacheDataSourceProvider;

  public javax.inject.Provider settingsDebugRepositoryProvider;

  public javax.inject.Provider getImageInspectorProvider;

  /**
   * The genre cache data source is built from its module alone, with no DAO. The genre repository
   * pairs it with the remote data source.
   */
  public javax.inject.Provider genreCacheDataSourceProvider;

  public javax.inject.Provider genreRemoteApiProvider;

  public javax.inject.Provider genreRemoteDataSourceProvider;

  public javax.inject.Provider genreRepositoryProvider;

  /**
   * Excluded-genre chain. Its visibility DAO feeds the cache data source, which the excluded-genre
   * repository combines with the remote source and with the whole genre repository.
   */
  public javax.inject.Provider excludedGenresVisibilityCacheDaoProvider;

  public javax.inject.Provider excludedGenreCacheDataSourceProvider;

  public javax.inject.Provider excludedGenreRemoteApiProvider;

  public javax.inject.Provider excludedGenreRemoteDataSourceProvider;

  public javax.inject.Provider excludedGenreRepositoryProvider;

  /**
   * Main chain: a navigation DAO, then the cache data source, joined with the main remote API and
   * remote source in the main repository that getMainRepository returns.
   */
  public javax.inject.Provider mainCacheDaoProvider;

  public javax.inject.Provider mainCacheDataSourceProvider;

  public javax.inject.Provider mainRemoteApiProvider;

  public javax.inject.Provider mainRemoteDataSourceProvider;

  public javax.inject.Provider mainRepositoryProvider;

  /**
   * Built from the database and returned cast by getHomeCacheDataAccessObject.
   */
  public javax.inject.Provider homeCacheDaoProvider;

  /**
   * Set by the field initializer from a static value, so it exists before initialize runs and
   * needs no module or application input. getStoreState casts its value to Store.
   */
  public javax.inject.Provider storeProvider = dagger.internal.DoubleCheck.provider(ViewUtils.defaultFieldsBinding);

  public javax.inject.Provider tagDetailCacheDaoProvider;

  public javax.inject.Provider exploreDetailCacheDaoProvider;

  public javax.inject.Provider freeCacheDaoProvider;

  /**
   * Explore, series, ranking and library each pair a DAO built from the database with a cache data
   * source built from that DAO. Only the ranking source has a getter here.
   */
  public javax.inject.Provider exploreCacheDaoProvider;

  public javax.inject.Provider exploreCacheDataSourceProvider;

  public javax.inject.Provider seriesCacheDaoProvider;

  public javax.inject.Provider seriesCacheDataSourceProvider;

  public javax.inject.Provider rankingCacheDaoProvider;

  public javax.inject.Provider rankingCacheDataSourceProvider;

  public javax.inject.Provider libraryCacheDaoProvider;

  public javax.inject.Provider libraryCacheDataSourceProvider;

  /**
   * Recents, subscriptions and collections each have three DAOs built straight from the database:
   * preference, changed and search. The three collections DAOs have getters.
   */
  public javax.inject.Provider recentsPreferenceCacheDaoProvider;

  public javax.inject.Provider recentsChangedCacheDaoProvider;

  public javax.inject.Provider recentsSearchCacheDaoProvider;

  public javax.inject.Provider subscriptionsPreferenceCacheDaoProvider;

  public javax.inject.Provider subscriptionsChangedCacheDaoProvider;

  public javax.inject.Provider subscriptionsSearchCacheDaoProvider;

  public javax.inject.Provider collectionsPreferenceCacheDaoProvider;

  public javax.inject.Provider collectionsChangedCacheDaoProvider;

  public javax.inject.Provider collectionsSearchCacheDaoProvider;

  /**
   * Recent books come in two pairs of DAO and data source: a general pair, and a comic pair whose
   * source is built on the comic preference DAO.
   */
  public javax.inject.Provider recentBooksCacheDaoProvider;

  public javax.inject.Provider recentBooksCacheDataSourceProvider;

  public javax.inject.Provider recentBooksComicPreferenceCacheDaoProvider;

  public javax.inject.Provider recentBooksComicCacheDataSourceProvider;

  /**
   * The ZaldaRo providers mirror the recent-books layout, with a general DAO and data source pair
   * and a comic preference DAO with its own data source.
   */
  public javax.inject.Provider zaldaRoCacheDaoProvider;

  public javax.inject.Provider zaldaRoCacheDataSourceProvider;

  public javax.inject.Provider zaldaRoComicPreferenceCacheDaoProvider;

  public javax.inject.Provider zaldaRoComicCacheDataSourceProvider;

  /**
   * Takes one instance of each module, plus the navigator and the application. It stores none of
   * them in fields; each is passed to initialize, where the factories that need them capture them.
   */
  public AppComponent2(ArtistNavigator artistNavigator,
      GetDeviceApplicationModule getDeviceApplicationModule,
      GetServerApplicationModule getServerApplicationModule,
      GetImageInspectorApplicationModule getImageInspectorApplicationModule,
      SetBookmarkTimeModule setBookmarkTimeModule,
      GetBookmarkTimeModule getBookmarkTimeModule,
      SetBookmarkLocationModule setBookmarkLocationModule,
      RemoveBookmarkLocationModule removeBookmarkLocationModule,
      GetBookmarkSettingsModule getBookmarkSettingsModule,
      SetSearchHistoryModule setSearchHistoryModule,
      SyncUserBalanceApplicationModule syncUserBalanceApplicationModule,
      DeviceRepositoryApplicationModule deviceRepositoryApplicationModule,
      SettingsDebugRepositoryApplicationModule settingsDebugRepositoryApplicationModule,
      BookmarkTimeRepositoryModule bookmarkTimeRepositoryModule,
      BookmarkLocationRepositoryModule bookmarkLocationRepositoryModule,
      BookmarkSettingsRepositoryModule bookmarkSettingsRepositoryModule,
      SearchRepositoryModule searchRepositoryModule, GenreRepositoryModule genreRepositoryModule,
      ExcludedGenreRepositoryModule excludedGenreRepositoryModule,
      MainRepositoryModule mainRepositoryModule,
      UserBalanceRepositoryApplicationModule userBalanceRepositoryApplicationModule,
      DeviceCacheDataAccessObjectModule deviceCacheDataAccessObjectModule,
      DeviceCacheDataSourceModule deviceCacheDataSourceModule,
      SettingsDebugCacheDataAccessObjectModule settingsDebugCacheDataAccessObjectModule,
      SettingsDebugCacheDataSourceModule settingsDebugCacheDataSourceModule,
      BookmarkTimeCacheDataAccessObjectModule bookmarkTimeCacheDataAccessObjectModule,
      BookmarkTimeCacheDataSourceModule bookmarkTimeCacheDataSourceModule,
      BookmarkLocationCacheDataAccessObjectModule bookmarkLocationCacheDataAccessObjectModule,
      BookmarkLocationCacheDataSourceModule bookmarkLocationCacheDataSourceModule,
      BookmarkSettingsCacheDataAccessObjectModule bookmarkSettingsCacheDataAccessObjectModule,
      BookmarkSettingsCacheDataSourceModule bookmarkSettingsCacheDataSourceModule,
      SearchHistoryCacheDataAccessObjectModule searchHistoryCacheDataAccessObjectModule,
      SearchCacheDataSourceModule searchCacheDataSourceModule,
      UserCacheDataAccessObjectModule userCacheDataAccessObjectModule,
      UserAdultPreferenceDataAccessObjectModule userAdultPreferenceDataAccessObjectModule,
      UserBalanceCacheDataAccessObjectModule userBalanceCacheDataAccessObjectModule,
      MainCacheDataAccessObjectModule mainCacheDataAccessObjectModule,
      HomeCacheDataAccessObjectModule homeCacheDataAccessObjectModule,
      GenreCacheDataSourceModule genreCacheDataSourceModule,
      ExcludedGenresVisibilityCacheDataAccessObjectModule excludedGenresVisibilityCacheDataAccessObjectModule,
      ExcludedGenreCacheDataSourceModule excludedGenreCacheDataSourceModule,
      TagDetailCacheDataAccessObjectModule tagDetailCacheDataAccessObjectModule,
      ExploreDetailCacheDataAccessObjectModule exploreDetailCacheDataAccessObjectModule,
      FreeCacheDataAccessObjectModule freeCacheDataAccessObjectModule,
      MainCacheDataSourceModule mainCacheDataSourceModule,
      UserCacheDataSourceModule userCacheDataSourceModule,
      ExploreCacheDataSourceModule exploreCacheDataSourceModule,
      ExploreCacheDataAccessObjectModule exploreCacheDataAccessObjectModule,
      SeriesCacheDataSourceModule seriesCacheDataSourceModule,
      SeriesCacheDataAccessObjectModule seriesCacheDataAccessObjectModule,
      RankingCacheDataSourceModule rankingCacheDataSourceModule,
      RankingCacheDataAccessObjectModule rankingCacheDataAccessObjectModule,
      LibraryCacheDataSourceModule libraryCacheDataSourceModule,
      LibraryCacheDataAccessObjectModule libraryCacheDataAccessObjectModule,
      RecentsPreferenceCacheDataAccessObjectModule recentsPreferenceCacheDataAccessObjectModule,
      RecentsChangedCacheDataAccessObjectModule recentsChangedCacheDataAccessObjectModule,
      RecentsSearchCacheDataAccessObjectModule recentsSearchCacheDataAccessObjectModule,
      SubscriptionsPreferenceCacheDataAccessObjectModule subscriptionsPreferenceCacheDataAccessObjectModule,
      SubscriptionsChangedCacheDataAccessObjectModule subscriptionsChangedCacheDataAccessObjectModule,
      SubscriptionsSearchCacheDataAccessObjectModule subscriptionsSearchCacheDataAccessObjectModule,
      CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule,
      CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule,
      CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule,
      RecentBooksCacheDataSourceModule recentBooksCacheDataSourceModule,
      RecentBooksCacheDataAccessObjectModule recentBooksCacheDataAccessObjectModule,
      RecentBooksComicCacheDataSourceModule recentBooksComicCacheDataSourceModule,
      RecentBooksComicPreferenceCacheDataAccessObjectModule recentBooksComicPreferenceCacheDataAccessObjectModule,
      ZaldaRoCacheDataSourceModule zaldaRoCacheDataSourceModule,
      ZaldaRoCacheDataAccessObjectModule zaldaRoCacheDataAccessObjectModule,
      ZaldaRoComicCacheDataSourceModule zaldaRoComicCacheDataSourceModule,
      ZaldaRoComicPreferenceCacheDataAccessObjectModule zaldaRoComicPreferenceCacheDataAccessObjectModule,
      SearchRemoteApiModule searchRemoteApiModule,
      SearchRemoteDataSourceModule searchRemoteDataSourceModule,
      GenreRemoteApiModule genreRemoteApiModule,
      GenreRemoteDataSourceModule genreRemoteDataSourceModule,
      ExcludedGenreRemoteApiModule excludedGenreRemoteApiModule,
      ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule,
      MainRemoteApiModule mainRemoteApiModule,
      MainRemoteDataSourceModule mainRemoteDataSourceModule,
      UserBalanceRemoteApiApplicationModule userBalanceRemoteApiApplicationModule,
      UserBalanceRemoteDataSourceApplicationModule userBalanceRemoteDataSourceApplicationModule,
      ComicsApplication applicationInstance) {

    // All wiring happens in initialize. When it returns, every provider field holds a provider,
    // but this code has not yet called get() on any of them.
    initialize(artistNavigator, getDeviceApplicationModule, getServerApplicationModule, getImageInspectorApplicationModule, setBookmarkTimeModule, getBookmarkTimeModule, setBookmarkLocationModule, removeBookmarkLocationModule, getBookmarkSettingsModule, setSearchHistoryModule, syncUserBalanceApplicationModule, deviceRepositoryApplicationModule, settingsDebugRepositoryApplicationModule, bookmarkTimeRepositoryModule, bookmarkLocationRepositoryModule, bookmarkSettingsRepositoryModule, searchRepositoryModule, genreRepositoryModule, excludedGenreRepositoryModule, mainRepositoryModule, userBalanceRepositoryApplicationModule, deviceCacheDataAccessObjectModule, deviceCacheDataSourceModule, settingsDebugCacheDataAccessObjectModule, settingsDebugCacheDataSourceModule, bookmarkTimeCacheDataAccessObjectModule, bookmarkTimeCacheDataSourceModule, bookmarkLocationCacheDataAccessObjectModule, bookmarkLocationCacheDataSourceModule, bookmarkSettingsCacheDataAccessObjectModule, bookmarkSettingsCacheDataSourceModule, searchHistoryCacheDataAccessObjectModule, searchCacheDataSourceModule, userCacheDataAccessObjectModule, userAdultPreferenceDataAccessObjectModule, userBalanceCacheDataAccessObjectModule, mainCacheDataAccessObjectModule, homeCacheDataAccessObjectModule, genreCacheDataSourceModule, excludedGenresVisibilityCacheDataAccessObjectModule, excludedGenreCacheDataSourceModule, tagDetailCacheDataAccessObjectModule, exploreDetailCacheDataAccessObjectModule, freeCacheDataAccessObjectModule, mainCacheDataSourceModule, userCacheDataSourceModule, exploreCacheDataSourceModule, exploreCacheDataAccessObjectModule, seriesCacheDataSourceModule, seriesCacheDataAccessObjectModule, rankingCacheDataSourceModule, rankingCacheDataAccessObjectModule, libraryCacheDataSourceModule, libraryCacheDataAccessObjectModule, recentsPreferenceCacheDataAccessObjectModule, recentsChangedCacheDataAccessObjectModule, recentsSearchCacheDataAccessObjectModule, subscriptionsPreferenceCacheDataAccessObjectModule, subscriptionsChangedCacheDataAccessObjectModule, subscriptionsSearchCacheDataAccessObjectModule, collectionsPreferenceCacheDataAccessObjectModule, collectionsChangedCacheDataAccessObjectModule, collectionsSearchCacheDataAccessObjectModule, recentBooksCacheDataSourceModule, recentBooksCacheDataAccessObjectModule, recentBooksComicCacheDataSourceModule, recentBooksComicPreferenceCacheDataAccessObjectModule, zaldaRoCacheDataSourceModule, zaldaRoCacheDataAccessObjectModule, zaldaRoComicCacheDataSourceModule, zaldaRoComicPreferenceCacheDataAccessObjectModule, searchRemoteApiModule, searchRemoteDataSourceModule, genreRemoteApiModule, genreRemoteDataSourceModule, excludedGenreRemoteApiModule, excludedGenreRemoteDataSourceModule, mainRemoteApiModule, mainRemoteDataSourceModule, userBalanceRemoteApiApplicationModule, userBalanceRemoteDataSourceApplicationModule, applicationInstance);
  }

  /**
   * Suppresses the unchecked warnings raised by passing the raw Provider fields to factory
   * constructors that declare typed Provider parameters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ArtistNavigator artistNavigator,
      final GetDeviceApplicationModule getDeviceApplicationModule,
      final GetServerApplicationModule getServerApplicationModule,
      final GetImageInspectorApplicationModule getImageInspectorApplicationModule,
      final SetBookmarkTimeModule setBookmarkTimeModule,
      final GetBookmarkTimeModule getBookmarkTimeModule,
      final SetBookmarkLocationModule setBookmarkLocationModule,
      final RemoveBookmarkLocationModule removeBookmarkLocationModule,
      final GetBookmarkSettingsModule getBookmarkSettingsModule,
      final SetSearchHistoryModule setSearchHistoryModule,
      final SyncUserBalanceApplicationModule syncUserBalanceApplicationModule,
      final DeviceRepositoryApplicationModule deviceRepositoryApplicationModule,
      final SettingsDebugRepositoryApplicationModule settingsDebugRepositoryApplicationModule,
      final BookmarkTimeRepositoryModule bookmarkTimeRepositoryModule,
      final BookmarkLocationRepositoryModule bookmarkLocationRepositoryModule,
      final BookmarkSettingsRepositoryModule bookmarkSettingsRepositoryModule,
      final SearchRepositoryModule searchRepositoryModule,
      final GenreRepositoryModule genreRepositoryModule,
      final ExcludedGenreRepositoryModule excludedGenreRepositoryModule,
      final MainRepositoryModule mainRepositoryModule,
      final UserBalanceRepositoryApplicationModule userBalanceRepositoryApplicationModule,
      final DeviceCacheDataAccessObjectModule deviceCacheDataAccessObjectModule,
      final DeviceCacheDataSourceModule deviceCacheDataSourceModule,
      final SettingsDebugCacheDataAccessObjectModule settingsDebugCacheDataAccessObjectModule,
      final SettingsDebugCacheDataSourceModule settingsDebugCacheDataSourceModule,
      final BookmarkTimeCacheDataAccessObjectModule bookmarkTimeCacheDataAccessObjectModule,
      final BookmarkTimeCacheDataSourceModule bookmarkTimeCacheDataSourceModule,
      final BookmarkLocationCacheDataAccessObjectModule bookmarkLocationCacheDataAccessObjectModule,
      final BookmarkLocationCacheDataSourceModule bookmarkLocationCacheDataSourceModule,
      final BookmarkSettingsCacheDataAccessObjectModule bookmarkSettingsCacheDataAccessObjectModule,
      final BookmarkSettingsCacheDataSourceModule bookmarkSettingsCacheDataSourceModule,
      final SearchHistoryCacheDataAccessObjectModule searchHistoryCacheDataAccessObjectModule,
      final SearchCacheDataSourceModule searchCacheDataSourceModule,
      final UserCacheDataAccessObjectModule userCacheDataAccessObjectModule,
      final UserAdultPreferenceDataAccessObjectModule userAdultPreferenceDataAccessObjectModule,
      final UserBalanceCacheDataAccessObjectModule userBalanceCacheDataAccessObjectModule,
      final MainCacheDataAccessObjectModule mainCacheDataAccessObjectModule,
      final HomeCacheDataAccessObjectModule homeCacheDataAccessObjectModule,
      final GenreCacheDataSourceModule genreCacheDataSourceModule,
      final ExcludedGenresVisibilityCacheDataAccessObjectModule excludedGenresVisibilityCacheDataAccessObjectModule,
      final ExcludedGenreCacheDataSourceModule excludedGenreCacheDataSourceModule,
      final TagDetailCacheDataAccessObjectModule tagDetailCacheDataAccessObjectModule,
      final ExploreDetailCacheDataAccessObjectModule exploreDetailCacheDataAccessObjectModule,
      final FreeCacheDataAccessObjectModule freeCacheDataAccessObjectModule,
      final MainCacheDataSourceModule mainCacheDataSourceModule,
      final UserCacheDataSourceModule userCacheDataSourceModule,
      final ExploreCacheDataSourceModule exploreCacheDataSourceModule,
      final ExploreCacheDataAccessObjectModule exploreCacheDataAccessObjectModule,
      final SeriesCacheDataSourceModule seriesCacheDataSourceModule,
      final SeriesCacheDataAccessObjectModule seriesCacheDataAccessObjectModule,
      final RankingCacheDataSourceModule rankingCacheDataSourceModule,
      final RankingCacheDataAccessObjectModule rankingCacheDataAccessObjectModule,
      final LibraryCacheDataSourceModule libraryCacheDataSourceModule,
      final LibraryCacheDataAccessObjectModule libraryCacheDataAccessObjectModule,
      final RecentsPreferenceCacheDataAccessObjectModule recentsPreferenceCacheDataAccessObjectModule,
      final RecentsChangedCacheDataAccessObjectModule recentsChangedCacheDataAccessObjectModule,
      final RecentsSearchCacheDataAccessObjectModule recentsSearchCacheDataAccessObjectModule,
      final SubscriptionsPreferenceCacheDataAccessObjectModule subscriptionsPreferenceCacheDataAccessObjectModule,
      final SubscriptionsChangedCacheDataAccessObjectModule subscriptionsChangedCacheDataAccessObjectModule,
      final SubscriptionsSearchCacheDataAccessObjectModule subscriptionsSearchCacheDataAccessObjectModule,
      final CollectionsPreferenceCacheDataAccessObjectModule collectionsPreferenceCacheDataAccessObjectModule,
      final CollectionsChangedCacheDataAccessObjectModule collectionsChangedCacheDataAccessObjectModule,
      final CollectionsSearchCacheDataAccessObjectModule collectionsSearchCacheDataAccessObjectModule,
      final RecentBooksCacheDataSourceModule recentBooksCacheDataSourceModule,
      final RecentBooksCacheDataAccessObjectModule recentBooksCacheDataAccessObjectModule,
      final RecentBooksComicCacheDataSourceModule recentBooksComicCacheDataSourceModule,
      final RecentBooksComicPreferenceCacheDataAccessObjectModule recentBooksComicPreferenceCacheDataAccessObjectModule,
      final ZaldaRoCacheDataSourceModule zaldaRoCacheDataSourceModule,
      final ZaldaRoCacheDataAccessObjectModule zaldaRoCacheDataAccessObjectModule,
      final ZaldaRoComicCacheDataSourceModule zaldaRoComicCacheDataSourceModule,
      final ZaldaRoComicPreferenceCacheDataAccessObjectModule zaldaRoComicPreferenceCacheDataAccessObjectModule,
      final SearchRemoteApiModule searchRemoteApiModule,
      final SearchRemoteDataSourceModule searchRemoteDataSourceModule,
      final GenreRemoteApiModule genreRemoteApiModule,
      final GenreRemoteDataSourceModule genreRemoteDataSourceModule,
      final ExcludedGenreRemoteApiModule excludedGenreRemoteApiModule,
      final ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule,
      final MainRemoteApiModule mainRemoteApiModule,
      final MainRemoteDataSourceModule mainRemoteDataSourceModule,
      final UserBalanceRemoteApiApplicationModule userBalanceRemoteApiApplicationModule,
      final UserBalanceRemoteDataSourceApplicationModule userBalanceRemoteDataSourceApplicationModule,
      final ComicsApplication applicationInstance) {

    // Dagger's InstanceFactory.create rejects a null instance with an exception, so a null
    // application fails at construction rather than at first use.
    this.applicationInstanceFactory = dagger.internal.InstanceFactory.create(applicationInstance);

    // The trailing number selects which dependency the switching provider builds.
    this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(applicationInstanceFactory, 5));

    // This takes sharedPreferencesProvider, so the order of the two lines above matters. The value
    // it yields is cast to LocalePreferences in getLocalePreferences and injectLorvarixGlideModule,
    // whatever the field's name suggests.
    this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(sharedPreferencesProvider, 4));

    // Built from the application instance. It must stay above every DAO line below, because each
    // of those lines captures this field's value at the moment it runs, and a later assignment
    // would hand them null.
    this.databaseProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(applicationInstanceFactory, 6));

    // Start of the chain that ends in the server value. This DAO feeds the debug cache data
    // source, which feeds the debug repository.
    this.settingsDebugCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory(settingsDebugCacheDataAccessObjectModule, databaseProvider));

    this.settingsDebugCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory(settingsDebugCacheDataSourceModule, settingsDebugCacheDaoProvider));

    // This repository is captured by both serverProvider and getImageInspectorProvider. Because of
    // DoubleCheck, the server value and the image inspector are built from the same repository
    // instance.
    this.settingsDebugRepositoryProvider = dagger.internal.DoubleCheck.provider(new SettingsDebugRepositoryApplicationModule_ProvideSettingsDebugRepositoryFactory(settingsDebugRepositoryApplicationModule, settingsDebugCacheDataSourceProvider));

    // Each factory in this chain receives the provider of the step before it. As a result the
    // server value depends, through the repository, the cache data source and the DAO, on
    // databaseProvider.
    this.serverProvider = dagger.internal.DoubleCheck.provider(new GetServerApplicationModule_ProvideGetServerFactory(getServerApplicationModule, settingsDebugRepositoryProvider));

    // Derives the ServerEnvironment from serverProvider. Every network provider and module-built
    // remote API below captures this field, so it has to be assigned before them.
    this.serverApiProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(serverProvider, 3));

    // Built from the application instance and returned cast by getAccountManager.
    this.accountManagerProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(applicationInstanceFactory, 2));

    // The value produced here is cast to LorvarixAccount when the Glide module is injected. Both
    // accountManagerProvider and serverApiProvider must already be set at this point.
    this.glideConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(accountManagerProvider, serverApiProvider, 2));

    // Bookmark-time chain. Each line captures the one before it, so the order DAO, source,
    // repository, then use cases must hold.
    this.bookmarkTimeCacheDaoProvider = dagger.internal.DoubleCheck.provider(new BookmarkTimeCacheDataAccessObjectModule_ProvideBookmarkTimeCacheDataAccessObjectFactory(bookmarkTimeCacheDataAccessObjectModule, databaseProvider));

    this.bookmarkTimeCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new BookmarkTimeCacheDataSourceModule_ProvideBookmarkTimeCacheDataSourceFactory(bookmarkTimeCacheDataSourceModule, bookmarkTimeCacheDaoProvider));

    this.bookmarkTimeRepositoryProvider = dagger.internal.DoubleCheck.provider(new BookmarkTimeRepositoryModule_ProvideBookmarkTimeRepositoryFactory(bookmarkTimeRepositoryModule, bookmarkTimeCacheDataSourceProvider));

    // Both time use cases are given the same repository provider, so both share one cached
    // repository.
    this.setBookmarkTimeProvider = dagger.internal.DoubleCheck.provider(new SetBookmarkTimeModule_ProvideSetBookmarkTimeFactory(setBookmarkTimeModule, bookmarkTimeRepositoryProvider));

    this.getBookmarkTimeProvider = dagger.internal.DoubleCheck.provider(new GetBookmarkTimeModule_ProvideGetBookmarkTimeFactory(getBookmarkTimeModule, bookmarkTimeRepositoryProvider));

    // Bookmark-location chain, built in the same order as the time chain and ending in the set and
    // remove use cases.
    this.bookmarkLocationCacheDaoProvider = dagger.internal.DoubleCheck.provider(new BookmarkLocationCacheDataAccessObjectModule_ProvideBookmarkLocationCacheDataAccessObjectFactory(bookmarkLocationCacheDataAccessObjectModule, databaseProvider));

    this.bookmarkLocationCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new BookmarkLocationCacheDataSourceModule_ProvideBookmarkLocationCacheDataSourceFactory(bookmarkLocationCacheDataSourceModule, bookmarkLocationCacheDaoProvider));

    this.bookmarkLocationRepositoryProvider = dagger.internal.DoubleCheck.provider(new BookmarkLocationRepositoryModule_ProvideBookmarkLocationRepositoryFactory(bookmarkLocationRepositoryModule, bookmarkLocationCacheDataSourceProvider));

    this.setBookmarkLocationProvider = dagger.internal.DoubleCheck.provider(new SetBookmarkLocationModule_ProvideSetBookmarkLocationFactory(setBookmarkLocationModule, bookmarkLocationRepositoryProvider));

    this.removeBookmarkLocationProvider = dagger.internal.DoubleCheck.provider(new RemoveBookmarkLocationModule_ProvideRemoveBookmarkLocationFactory(removeBookmarkLocationModule, bookmarkLocationRepositoryProvider));

    // Bookmark-settings chain. Only the get-settings use case is built on its repository.
    this.bookmarkSettingsCacheDaoProvider = dagger.internal.DoubleCheck.provider(new BookmarkSettingsCacheDataAccessObjectModule_ProvideBookmarkSettingsCacheDataAccessObjectFactory(bookmarkSettingsCacheDataAccessObjectModule, databaseProvider));

    this.bookmarkSettingsCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new BookmarkSettingsCacheDataSourceModule_ProvideBookmarkSettingsCacheDataSourceFactory(bookmarkSettingsCacheDataSourceModule, bookmarkSettingsCacheDaoProvider));

    this.bookmarkSettingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new BookmarkSettingsRepositoryModule_ProvideBookmarkSettingsRepositoryFactory(bookmarkSettingsRepositoryModule, bookmarkSettingsCacheDataSourceProvider));

    this.getBookmarkSettingsProvider = dagger.internal.DoubleCheck.provider(new GetBookmarkSettingsModule_ProvideGetBookmarkSettingsFactory(getBookmarkSettingsModule, bookmarkSettingsRepositoryProvider));

    // Needs all five bookmark use cases, so it must come after the three bookmark chains above.
    // The trailing argument is passed through to ComponentProvider unchanged.
    this.bookmarkManagerProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(artistNavigator, setBookmarkTimeProvider, getBookmarkTimeProvider, setBookmarkLocationProvider, removeBookmarkLocationProvider, getBookmarkSettingsProvider, 0));

    // MultiProvider captures five providers, so this line has to follow the ones that assign
    // glideConfigProvider, databaseProvider, serverApiProvider and sharedPreferencesProvider.
    this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(new MultiProvider(applicationInstanceFactory, sharedPreferencesProvider, serverApiProvider, databaseProvider, glideConfigProvider));

    // Captures imageLoaderProvider and glideConfigProvider, both assigned earlier. The trailing
    // number is passed to SwitchingProvider with the two providers.
    this.retrofitServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(imageLoaderProvider, glideConfigProvider, 0));

    // Wraps a static value in DoubleCheck. The builder step below can then use it like any other
    // provider.
    this.converterProvider = dagger.internal.DoubleCheck.provider(Preconditions.defaultValue);
    // Joins the service step and the converter. retrofitServiceProvider and converterProvider must
    // already be set when this line runs.
    this.retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(retrofitServiceProvider, converterProvider, 1));

    // getRetrofitBuilder returns what this provider yields, cast to Retrofit.Builder. The API providers below
    // also take it as their first argument.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(new RetrofitBuilderProvider(retrofitBuilderProvider));

    // From here through the last API line, each provider captures retrofitProvider first and
    // serverApiProvider second, and shares the cached Retrofit builder and server value with the
    // others.
    this.commerceApiProvider = dagger.internal.DoubleCheck.provider(new CommerceApiProvider(retrofitProvider, serverApiProvider));

    this.bannerApiProvider = dagger.internal.DoubleCheck.provider(new BannerApiProvider(retrofitProvider, serverApiProvider));

    this.messageApiProvider = dagger.internal.DoubleCheck.provider(new MessageApiProvider(retrofitProvider, serverApiProvider));

    this.userApiProvider = dagger.internal.DoubleCheck.provider(new UserApiProvider(retrofitProvider, serverApiProvider));

    // Source of the value returned by getUserLegacy.
    this.userApiLegacyProvider = dagger.internal.DoubleCheck.provider(new UserApiLegacyProvider(retrofitProvider, serverApiProvider));

    this.verificationApiProvider = dagger.internal.DoubleCheck.provider(new VerificationApiProvider(retrofitProvider, serverApiProvider));

    this.inventoryApiProvider = dagger.internal.DoubleCheck.provider(new InventoryApiProvider(retrofitProvider, serverApiProvider));

    this.pushApiProvider = dagger.internal.DoubleCheck.provider(new PushApiProvider(retrofitProvider, serverApiProvider));

    this.appVersionApiProvider = dagger.internal.DoubleCheck.provider(new AppVersionApiProvider(retrofitProvider, serverApiProvider));

    this.eventApiProvider = dagger.internal.DoubleCheck.provider(new EventApiProvider(retrofitProvider, serverApiProvider));

    this.soltaBexApiProvider = dagger.internal.DoubleCheck.provider(new SoltaBexApiProvider(retrofitProvider, serverApiProvider));

    // Three user DAOs are built from the database before userCacheDataSourceProvider, which takes
    // all three in the order user, adult preference, balance.
    this.userCacheDaoProvider = dagger.internal.DoubleCheck.provider(new UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory(userCacheDataAccessObjectModule, databaseProvider));

    this.userAdultPreferenceDaoProvider = dagger.internal.DoubleCheck.provider(new UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory(userAdultPreferenceDataAccessObjectModule, databaseProvider));

    this.userBalanceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory(userBalanceCacheDataAccessObjectModule, databaseProvider));

    this.userCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory(userCacheDataSourceModule, userCacheDaoProvider, userAdultPreferenceDaoProvider, userBalanceCacheDaoProvider));

    // Module-built remote APIs take the server provider first and Retrofit second, the opposite
    // order from the API providers above. The argument order must follow each factory's own
    // constructor.
    this.userBalanceRemoteApiProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory(userBalanceRemoteApiApplicationModule, serverApiProvider, retrofitProvider));

    this.userBalanceRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory(userBalanceRemoteDataSourceApplicationModule, userBalanceRemoteApiProvider));

    // The balance repository takes the cache source first and the remote source second. Both must
    // already be assigned here.
    this.userBalanceRepositoryProvider = dagger.internal.DoubleCheck.provider(new UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory(userBalanceRepositoryApplicationModule, userCacheDataSourceProvider, userBalanceRemoteDataSourceProvider));

    // The sync use case sits at the end of the balance chain. It depends only on the repository.
    this.syncUserBalanceProvider = dagger.internal.DoubleCheck.provider(new SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(syncUserBalanceApplicationModule, userBalanceRepositoryProvider));

    // Device chain from the database up to the get-device use case, each step capturing the one
    // above it.
    this.deviceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory(deviceCacheDataAccessObjectModule, databaseProvider));

    this.deviceCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory(deviceCacheDataSourceModule, deviceCacheDaoProvider));

    this.deviceRepositoryProvider = dagger.internal.DoubleCheck.provider(new DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(deviceRepositoryApplicationModule, deviceCacheDataSourceProvider));

    this.getDeviceProvider = dagger.internal.DoubleCheck.provider(new GetDeviceApplicationModule_ProvideGetDeviceFactory(getDeviceApplicationModule, deviceRepositoryProvider));

    // The search history DAO and its cache source form the local half of the search repository.
    this.searchHistoryCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(searchHistoryCacheDataAccessObjectModule, databaseProvider));

    this.searchHistoryCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(searchCacheDataSourceModule, searchHistoryCacheDaoProvider));

    // Remote search API, built from the server and Retrofit providers. It is wrapped by the remote
    // data source.
    this.searchRemoteApiProvider = dagger.internal.DoubleCheck.provider(new SearchRemoteApiModule_ProvideSearchRemoteApiFactory(searchRemoteApiModule, serverApiProvider, retrofitProvider));

    this.searchRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(searchRemoteDataSourceModule, searchRemoteApiProvider));

    // Joins the history cache source and the remote search source, in that order.
    // getSearchRepository returns the same cached instance that the set-history use case below
    // wraps.
    this.searchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SearchRepositoryModule_ProvideSearchRepositoryFactory(searchRepositoryModule, searchHistoryCacheDataSourceProvider, searchRemoteDataSourceProvider));

    this.setSearchHistoryProvider = dagger.internal.DoubleCheck.provider(new SetSearchHistoryModule_ProvideSetSearchHistoryFactory(setSearchHistoryModule, searchRepositoryProvider));

    // Shares settingsDebugRepositoryProvider with serverProvider. It is read when the Glide module
    // is injected.
    this.getImageInspectorProvider = dagger.internal.DoubleCheck.provider(new GetImageInspectorApplicationModule_ProvideGetImageInspectorFactory(getImageInspectorApplicationModule, settingsDebugRepositoryProvider));

    // Navigation DAO for the main chain. Its cache data source and the remote source below meet in
    // the main repository.
    this.mainCacheDaoProvider = dagger.internal.DoubleCheck.provider(new MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory(mainCacheDataAccessObjectModule, databaseProvider));

    this.mainCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory(mainCacheDataSourceModule, mainCacheDaoProvider));

    this.mainRemoteApiProvider = dagger.internal.DoubleCheck.provider(new MainRemoteApiModule_ProvideMainRemoteApiFactory(mainRemoteApiModule, serverApiProvider, retrofitProvider));

    this.mainRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(mainRemoteDataSourceModule, mainRemoteApiProvider));

    // The main repository takes the cache source first and the remote source second.
    // getMainRepository returns its cached value.
    this.mainRepositoryProvider = dagger.internal.DoubleCheck.provider(new MainRepositoryModule_ProvideMainRepositoryFactory(mainRepositoryModule, mainCacheDataSourceProvider, mainRemoteDataSourceProvider));

    this.homeCacheDaoProvider = dagger.internal.DoubleCheck.provider(new HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory(homeCacheDataAccessObjectModule, databaseProvider));

    // The only cache data source in this class built from its module alone, without a DAO
    // provider, so it is not given databaseProvider.
    this.genreCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory(genreCacheDataSourceModule));

    this.genreRemoteApiProvider = dagger.internal.DoubleCheck.provider(new GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory(genreRemoteApiModule, serverApiProvider, retrofitProvider));

    this.genreRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory(genreRemoteDataSourceModule, genreRemoteApiProvider));

    // The genre repository takes the module-only cache source and the remote genre source. It must
    // be assigned before the excluded-genre repository, which captures it.
    this.genreRepositoryProvider = dagger.internal.DoubleCheck.provider(new GenreRepositoryModule_ProvideGenreRepositoryFactory(genreRepositoryModule, genreCacheDataSourceProvider, genreRemoteDataSourceProvider));

    this.excludedGenresVisibilityCacheDaoProvider = dagger.internal.DoubleCheck.provider(new ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory(excludedGenresVisibilityCacheDataAccessObjectModule, databaseProvider));

    this.excludedGenreCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory(excludedGenreCacheDataSourceModule, excludedGenresVisibilityCacheDaoProvider));

    this.excludedGenreRemoteApiProvider = dagger.internal.DoubleCheck.provider(new ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory(excludedGenreRemoteApiModule, serverApiProvider, retrofitProvider));

    this.excludedGenreRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory(excludedGenreRemoteDataSourceModule, excludedGenreRemoteApiProvider));

    // Takes the genre repository as well as its own cache and remote sources. Both
    // getGenreRepository and this repository therefore use one cached genre repository instance.
    this.excludedGenreRepositoryProvider = dagger.internal.DoubleCheck.provider(new ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory(excludedGenreRepositoryModule, genreRepositoryProvider, excludedGenreCacheDataSourceProvider, excludedGenreRemoteDataSourceProvider));

    this.tagDetailCacheDaoProvider = dagger.internal.DoubleCheck.provider(new TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory(tagDetailCacheDataAccessObjectModule, databaseProvider));

    this.exploreDetailCacheDaoProvider = dagger.internal.DoubleCheck.provider(new ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory(exploreDetailCacheDataAccessObjectModule, databaseProvider));

    this.freeCacheDaoProvider = dagger.internal.DoubleCheck.provider(new FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory(freeCacheDataAccessObjectModule, databaseProvider));

    // Explore DAO and its cache data source. The same pattern repeats for series, ranking and
    // library below.
    this.exploreCacheDaoProvider = dagger.internal.DoubleCheck.provider(new ExploreCacheDataAccessObjectModule_ProvideExploreCacheDataAccessObjectFactory(exploreCacheDataAccessObjectModule, databaseProvider));

    this.exploreCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ExploreCacheDataSourceModule_ProvideExploreCacheDataSourceFactory(exploreCacheDataSourceModule, exploreCacheDaoProvider));

    this.seriesCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SeriesCacheDataAccessObjectModule_ProvideSeriesCacheDataAccessObjectFactory(seriesCacheDataAccessObjectModule, databaseProvider));

    this.seriesCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new SeriesCacheDataSourceModule_ProvideSeriesCacheDataSourceFactory(seriesCacheDataSourceModule, seriesCacheDaoProvider));

    this.rankingCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory(rankingCacheDataAccessObjectModule, databaseProvider));

    // Ranking cache source on top of its DAO. getRankingCacheDataSource returns this cached value.
    this.rankingCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory(rankingCacheDataSourceModule, rankingCacheDaoProvider));

    this.libraryCacheDaoProvider = dagger.internal.DoubleCheck.provider(new LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory(libraryCacheDataAccessObjectModule, databaseProvider));

    this.libraryCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory(libraryCacheDataSourceModule, libraryCacheDaoProvider));

    // Recents DAOs for preference, changed and search, each built directly from the database with
    // no data source on top.
    this.recentsPreferenceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory(recentsPreferenceCacheDataAccessObjectModule, databaseProvider));

    this.recentsChangedCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(recentsChangedCacheDataAccessObjectModule, databaseProvider));

    this.recentsSearchCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(recentsSearchCacheDataAccessObjectModule, databaseProvider));

    this.subscriptionsPreferenceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory(subscriptionsPreferenceCacheDataAccessObjectModule, databaseProvider));

    this.subscriptionsChangedCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory(subscriptionsChangedCacheDataAccessObjectModule, databaseProvider));

    this.subscriptionsSearchCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory(subscriptionsSearchCacheDataAccessObjectModule, databaseProvider));

    // Collections DAOs. Each of these three has its own getter further down.
    this.collectionsPreferenceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory(collectionsPreferenceCacheDataAccessObjectModule, databaseProvider));

    this.collectionsChangedCacheDaoProvider = dagger.internal.DoubleCheck.provider(new CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory(collectionsChangedCacheDataAccessObjectModule, databaseProvider));

    this.collectionsSearchCacheDaoProvider = dagger.internal.DoubleCheck.provider(new CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory(collectionsSearchCacheDataAccessObjectModule, databaseProvider));

    // General recent-books DAO and cache source pair.
    this.recentBooksCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(recentBooksCacheDataAccessObjectModule, databaseProvider));

    this.recentBooksCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory(recentBooksCacheDataSourceModule, recentBooksCacheDaoProvider));

    // The comic recent-books source is built on this comic preference DAO, not on the general
    // recent-books DAO.
    this.recentBooksComicPreferenceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(recentBooksComicPreferenceCacheDataAccessObjectModule, databaseProvider));

    this.recentBooksComicCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(recentBooksComicCacheDataSourceModule, recentBooksComicPreferenceCacheDaoProvider));

    // General ZaldaRo DAO and cache source pair, followed by the comic preference DAO and its own
    // source.
    this.zaldaRoCacheDaoProvider = dagger.internal.DoubleCheck.provider(new ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory(zaldaRoCacheDataAccessObjectModule, databaseProvider));

    this.zaldaRoCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory(zaldaRoCacheDataSourceModule, zaldaRoCacheDaoProvider));

    this.zaldaRoComicPreferenceCacheDaoProvider = dagger.internal.DoubleCheck.provider(new ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory(zaldaRoComicPreferenceCacheDataAccessObjectModule, databaseProvider));

    // The comic-specific recent-series source is built on its preference DAO, not on
    // zaldaRoCacheDaoProvider.
    this.zaldaRoComicCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new ZaldaRoComicCacheDataSourceModule_ProvideZaldaRoComicCacheDataSourceFactory(zaldaRoComicCacheDataSourceModule, zaldaRoComicPreferenceCacheDaoProvider));
  }

  /**
   * Fills three public fields of the Glide module from this graph. All three come from cached
   * providers, so every injected module receives the same three objects from a given component.
   */
  public final void injectLorvarixGlideModule(LorvarixGlideModule lorvarixGlideModule) {
    // The image inspector comes from the same debug settings repository that supplies the server
    // value.
    lorvarixGlideModule.getImageInspector = (GetImageInspector) getImageInspectorProvider.get();
    // Reads the same cached value that getLocalePreferences returns.
    lorvarixGlideModule.localePreferences = (LocalePreferences) imageLoaderProvider.get();
    // The LorvarixAccount value comes from glideConfigProvider, which was built from the account
    // manager and server providers.
    lorvarixGlideModule.lorvarixAccount = (LorvarixAccount) glideConfigProvider.get();
  }

  /**
   * The cast is checked at run time: if the provider yields an object of another type, this call
   * throws ClassCastException.
   */
  @Override
  public final LocalePreferences getLocalePreferences() {
    return (LocalePreferences) imageLoaderProvider.get();
  }

  /**
   * Works even before any other provider has been used, because storeProvider needs only its
   * static input.
   */
  public final Store getStoreState() {
    return (Store) storeProvider.get();
  }

  /**
   * The first call depends on the whole Retrofit chain (service, converter, builder) and on the
   * server value derived from the debug settings repository and the database. Later calls return
   * the cached API object.
   */
  @Override
  public final UserApiLegacy getUserLegacy() {
    return (UserApiLegacy) userApiLegacyProvider.get();
  }

  /**
   * Returns the value derived from serverProvider. That value is the same object the API providers
   * and remote APIs were built with in this component.
   */
  public final ServerEnvironment getServer() {
    return (ServerEnvironment) serverApiProvider.get();
  }

  /**
   * Returns the cached value of accountManagerProvider, the same one captured by
   * glideConfigProvider.
   */
  public final AccountManager getAccountManager() {
    return (AccountManager) accountManagerProvider.get();
  }

  /**
   * Returns the cached value of sharedPreferencesProvider, the same one given to
   * imageLoaderProvider and the session repository.
   */
  public final SharedPreferences getSharedPreferences() {
    return (SharedPreferences) sharedPreferencesProvider.get();
  }

  /**
   * Each of the three collections getters returns the cached DAO of its own provider. All three
   * DAOs are built from the one databaseProvider.
   */
  @Override
  public final CollectionsChangedCacheDataAccessObject getCollectionsChangedCacheDataAccessObject() {
    return (CollectionsChangedCacheDataAccessObject) collectionsChangedCacheDaoProvider.get();
  }

  @Override
  public final CollectionsPreferenceCacheDataAccessObject getCollectionsPreferenceCacheDataAccessObject() {
    return (CollectionsPreferenceCacheDataAccessObject) collectionsPreferenceCacheDaoProvider.get();
  }

  @Override
  public final CollectionsSearchCacheDataAccessObject getCollectionsSearchCacheDataAccessObject() {
    return (CollectionsSearchCacheDataAccessObject) collectionsSearchCacheDaoProvider.get();
  }

  /**
   * Returns the excluded-genre repository, which holds the same genre repository instance that
   * getGenreRepository returns.
   */
  public final ExcludedGenreRepository getExcludedGenreRepository() {
    return (ExcludedGenreRepository) excludedGenreRepositoryProvider.get();
  }

  /**
   * Returns the genre repository built from the module-only cache source and the remote genre
   * source.
   */
  public final GenreRepository getGenreRepository() {
    return (GenreRepository) genreRepositoryProvider.get();
  }

  /**
   * Returns the home DAO built directly from the database.
   */
  public final HomeCacheDataAccessObject getHomeCacheDataAccessObject() {
    return (HomeCacheDataAccessObject) homeCacheDaoProvider.get();
  }

  /**
   * Returns the main repository that combines the navigation cache source and the main remote
   * source.
   */
  public final MainRepository getMainRepository() {
    return (MainRepository) mainRepositoryProvider.get();
  }

  /**
   * Returns the cached ranking source built from the ranking DAO.
   */
  @Override
  public final RankingCacheDataSource getRankingCacheDataSource() {
    return (RankingCacheDataSource) rankingCacheDataSourceProvider.get();
  }

  /**
   * Returns the cached search repository that the set-history use case also wraps.
   */
  public final SearchRepository getSearchRepository() {
    return (SearchRepository) searchRepositoryProvider.get();
  }

  /**
   * Returns the set-history use case, built from the same cached repository that
   * getSearchRepository returns.
   */
  public final SetSearchHistory getSetSearchHistory() {
    return (SetSearchHistory) setSearchHistoryProvider.get();
  }

  /**
   * The session repository depends, through glideConfigProvider, on the account manager and the
   * server value, as well as on the application, shared preferences and database.
   */
  @Override
  public final UserSessionRepository getUserSessionRepository() {
    return (UserSessionRepository) authRepositoryProvider.get();
  }

  /**
   * Returns the user cache source that also backs the balance repository.
   */
  public final UserCacheDataSource getUserCacheDataSource() {
    return (UserCacheDataSource) userCacheDataSourceProvider.get();
  }

  /**
   * Returns the cached value of retrofitProvider, the same one the API providers in initialize
   * were built from.
   */
  @Override
  public final Retrofit.Builder getRetrofitBuilder() {
    // This returns the end of the Retrofit chain (service, converter, builder), cast to Retrofit.Builder.
    return (Retrofit.Builder) retrofitProvider.get();
  }

}
