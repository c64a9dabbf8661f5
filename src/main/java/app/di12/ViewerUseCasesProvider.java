/*
 * Gathers 33 dependencies into one EpisodeViewModelFactory for Dagger. get() first resolves every
 * provider and casts each result to its expected type, then null-checks the module and each value
 * in turn, and finally passes the values positionally to the factory constructor. The module adds
 * only that null check. Several inputs have types that CheckUseCaseProvider and DataSourceProvider
 * construct.
 */
package app.di12;

import android.content.SharedPreferences;

import app.episode.access.CheckBalanceUseCase;
import app.episode.access.CheckCollectedEpisodeUseCase;
import app.episode.access.CheckCollectedWaitForFreeEpisodeUseCase;
import app.episode.access.CheckExpiredComicUseCase;
import app.episode.access.CheckExpiredEpisodeUseCase;
import app.episode.access.CheckFirstWaitForFreeEpisodeUseCase;
import app.episode.access.CheckFreeEpisodeUseCase;
import app.episode.access.CheckNotForSaleComicUseCase;
import app.episode.access.CheckNotForSaleEpisodeUseCase;
import app.episode.access.CheckPublicEpisodeUseCase;
import app.episode.access.EpisodeRequestFactory;
import app.episode.access.UserHolder;
import app.auth.UserSessionRepository;
import kotlin.jvm.internal.Intrinsics;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.comic.viewer.EpisodeViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.behavior.SetViewEpisode;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.free.GetNullableComicFreeTimer;
import com.lorvarix.library.domain.comic.free.GetNullableUserFreeTimers;
import com.lorvarix.library.domain.comic.free.SetUserFreeTimer;
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.subscriptions.GetSubscription;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.viewer.pickbanner.GetPickBanners;
import com.lorvarix.library.domain.comic.viewer.pickbanner.RemovePickBanner;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.home.SetHomeCurationsLastViewedComicId;
import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewerUseCasesProvider implements Factory {
   /**
    * Used only for the null check in get(); none of its state reaches the factory.
    */
   public final LorvarixModule module;
   /**
    * Must yield SharedPreferences. Its value is null-checked under the name "preference", which is
    * what an exception message will show.
    */
   public final Provider sharedPreferences;
   /**
    * Must yield a ServerEnvironment, reported as "appServer" if null.
    */
   public final Provider server;
   /**
    * Must yield UserSessionRepository, the same type BookmarkViewModelProvider,
    * PurchaseUseCaseProvider and PaymentViewModelProvider pull from their userViewModel providers.
    */
   public final Provider userViewModel;
   public final Provider store;
   /**
    * Must yield LocalePreferences, reported as "appLocale" if null.
    */
   public final Provider locale;
   /**
    * Most check fields below hold a class that CheckUseCaseProvider can create.
    * checkExpiredComicUseCase matches its type 3, checkFirstWaitForFreeEpisodeUseCase type 5 and
    * checkCollectedWaitForFreeEpisodeUseCase type 2.
    */
   public final Provider checkExpiredComicUseCase;
   public final Provider checkFirstWaitForFreeEpisodeUseCase;
   public final Provider checkCollectedWaitForFreeEpisodeUseCase;
   /**
    * Resolved as EpisodeRequestFactory, not as a check use case; that is the class
    * CheckUseCaseProvider returns for any type outside 0 to 9.
    */
   public final Provider checkWaitForFreeEpisodeUseCase;
   /**
    * Must yield CheckNotForSaleComicUseCase, type 7 in CheckUseCaseProvider.
    */
   public final Provider checkNotForSaleComicUseCase;
   /**
    * Must yield GetUserBalanceForContent. Together with checkBalanceUseCase and setPurchase, it
    * forms the trio that PurchaseUseCaseProvider also hands to its ViewModelFactory.
    */
   public final Provider getUserBalanceForContent;
   /**
    * Must yield CheckBalanceUseCase, type 0 in CheckUseCaseProvider.
    */
   public final Provider checkBalanceUseCase;
   public final Provider setPurchase;
   /**
    * checkCollectedEpisodeUseCase through checkPublicEpisodeUseCase match CheckUseCaseProvider
    * types 1, 4, 8, 6 and 9, in field order.
    */
   public final Provider checkCollectedEpisodeUseCase;
   public final Provider checkExpiredEpisodeUseCase;
   public final Provider checkNotForSaleEpisodeUseCase;
   public final Provider checkFreeEpisodeUseCase;
   public final Provider checkPublicEpisodeUseCase;
   /**
    * Resolved as UserHolder, the class DataSourceProvider builds for type 0 from a
    * UserSessionRepository, rather than a check use case.
    */
   public final Provider checkPublicWaitForFreeEpisodeUseCase;
   /**
    * The remaining providers yield library domain use cases that get() passes through unchanged
    * once the null checks pass.
    */
   public final Provider getExcludedGenres;
   public final Provider getSubscription;
   public final Provider setSubscription;
   public final Provider getPickBanners;
   public final Provider removePickBanner;
   public final Provider getEpisodeInventoryGroup;
   public final Provider setViewEpisode;
   /**
    * The Nullable in these type names does not relax the check: get() still rejects a null use
    * case object.
    */
   public final Provider getNullableComicFreeTimer;
   public final Provider getNullableUserFreeTimers;
   /**
    * setUserFreeTimer and the setters after it are only forwarded; this class never calls them.
    */
   public final Provider setUserFreeTimer;
   public final Provider setHomeCurationsLastViewedComicId;
   public final Provider setRecentsChanged;
   public final Provider setSubscriptionsChanged;
   public final Provider setCollectionsChanged;

   /**
    * Takes the module plus 33 providers in the order the EpisodeViewModelFactory constructor wants
    * its arguments. Since every provider parameter has the same type, this parameter order is the
    * only thing that ties each provider to its slot.
    */
   public ViewerUseCasesProvider(
           LorvarixModule module,
           Provider sharedPreferences,
           Provider server,
           Provider userViewModel,
           Provider store,
           Provider locale,
           Provider checkExpiredComicUseCase,
           Provider checkFirstWaitForFreeEpisodeUseCase,
           Provider checkCollectedWaitForFreeEpisodeUseCase,
           Provider checkWaitForFreeEpisodeUseCase,
           Provider checkNotForSaleComicUseCase,
           Provider getUserBalanceForContent,
           Provider checkBalanceUseCase,
           Provider setPurchase,
           Provider checkCollectedEpisodeUseCase,
           Provider checkExpiredEpisodeUseCase,
           Provider checkNotForSaleEpisodeUseCase,
           Provider checkFreeEpisodeUseCase,
           Provider checkPublicEpisodeUseCase,
           Provider checkPublicWaitForFreeEpisodeUseCase,
           Provider getExcludedGenres,
           Provider getSubscription,
           Provider setSubscription,
           Provider getPickBanners,
           Provider removePickBanner,
           Provider getEpisodeInventoryGroup,
           Provider setViewEpisode,
           Provider getNullableComicFreeTimer,
           Provider getNullableUserFreeTimers,
           Provider setUserFreeTimer,
           Provider setHomeCurationsLastViewedComicId,
           Provider setRecentsChanged,
           Provider setSubscriptionsChanged,
           Provider setCollectionsChanged) {
      // Assignments only. Nothing is resolved or checked at construction, so a null provider or
      // module shows up only when get() runs.
      this.module = module;
      this.sharedPreferences = sharedPreferences;
      this.server = server;
      this.userViewModel = userViewModel;
      this.store = store;
      this.locale = locale;
      this.checkExpiredComicUseCase = checkExpiredComicUseCase;
      this.checkFirstWaitForFreeEpisodeUseCase = checkFirstWaitForFreeEpisodeUseCase;
      this.checkCollectedWaitForFreeEpisodeUseCase = checkCollectedWaitForFreeEpisodeUseCase;
      this.checkWaitForFreeEpisodeUseCase = checkWaitForFreeEpisodeUseCase;
      this.checkNotForSaleComicUseCase = checkNotForSaleComicUseCase;
      this.getUserBalanceForContent = getUserBalanceForContent;
      this.checkBalanceUseCase = checkBalanceUseCase;
      this.setPurchase = setPurchase;
      this.checkCollectedEpisodeUseCase = checkCollectedEpisodeUseCase;
      this.checkExpiredEpisodeUseCase = checkExpiredEpisodeUseCase;
      this.checkNotForSaleEpisodeUseCase = checkNotForSaleEpisodeUseCase;
      this.checkFreeEpisodeUseCase = checkFreeEpisodeUseCase;
      this.checkPublicEpisodeUseCase = checkPublicEpisodeUseCase;
      this.checkPublicWaitForFreeEpisodeUseCase = checkPublicWaitForFreeEpisodeUseCase;
      this.getExcludedGenres = getExcludedGenres;
      this.getSubscription = getSubscription;
      this.setSubscription = setSubscription;
      this.getPickBanners = getPickBanners;
      this.removePickBanner = removePickBanner;
      this.getEpisodeInventoryGroup = getEpisodeInventoryGroup;
      this.setViewEpisode = setViewEpisode;
      this.getNullableComicFreeTimer = getNullableComicFreeTimer;
      this.getNullableUserFreeTimers = getNullableUserFreeTimers;
      this.setUserFreeTimer = setUserFreeTimer;
      this.setHomeCurationsLastViewedComicId = setHomeCurationsLastViewedComicId;
      this.setRecentsChanged = setRecentsChanged;
      this.setSubscriptionsChanged = setSubscriptionsChanged;
      this.setCollectionsChanged = setCollectionsChanged;
   }

   @Override
   public final Object get() {
      // Resolves all 33 providers up front, in field order, before anything is checked. Each is
      // called once per get(), so a provider that creates new objects gives every factory its own
      // instances.
      SharedPreferences preferences = (SharedPreferences) this.sharedPreferences.get();
      ServerEnvironment server = (ServerEnvironment) this.server.get();
      UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModel.get();
      Store store = (Store) this.store.get();
      // The first five locals, preferences through locale, are the same five types
      // PaymentViewModelProvider resolves. There, the null-check messages read "server", "locale"
      // and "sharedPreferences" instead.
      LocalePreferences locale = (LocalePreferences) this.locale.get();
      CheckExpiredComicUseCase checkExpiredComicUseCase = (CheckExpiredComicUseCase) this.checkExpiredComicUseCase.get();
      CheckFirstWaitForFreeEpisodeUseCase checkFirstWaitForFreeEpisodeUseCase = (CheckFirstWaitForFreeEpisodeUseCase) this.checkFirstWaitForFreeEpisodeUseCase.get();
      CheckCollectedWaitForFreeEpisodeUseCase checkCollectedWaitForFreeEpisodeUseCase = (CheckCollectedWaitForFreeEpisodeUseCase) this.checkCollectedWaitForFreeEpisodeUseCase.get();
      // Cast to EpisodeRequestFactory, not a check use case class. If this provider yields a check
      // use case instead, the cast throws ClassCastException.
      EpisodeRequestFactory checkWaitForFreeEpisodeUseCase = (EpisodeRequestFactory) this.checkWaitForFreeEpisodeUseCase.get();
      CheckNotForSaleComicUseCase checkNotForSaleComicUseCase = (CheckNotForSaleComicUseCase) this.checkNotForSaleComicUseCase.get();
      GetUserBalanceForContent getUserBalanceForContent = (GetUserBalanceForContent) this.getUserBalanceForContent.get();
      CheckBalanceUseCase checkBalanceUseCase = (CheckBalanceUseCase) this.checkBalanceUseCase.get();
      SetPurchase setPurchase = (SetPurchase) this.setPurchase.get();
      CheckCollectedEpisodeUseCase checkCollectedEpisodeUseCase = (CheckCollectedEpisodeUseCase) this.checkCollectedEpisodeUseCase.get();
      CheckExpiredEpisodeUseCase checkExpiredEpisodeUseCase = (CheckExpiredEpisodeUseCase) this.checkExpiredEpisodeUseCase.get();
      CheckNotForSaleEpisodeUseCase checkNotForSaleEpisodeUseCase = (CheckNotForSaleEpisodeUseCase) this.checkNotForSaleEpisodeUseCase.get();
      CheckFreeEpisodeUseCase checkFreeEpisodeUseCase = (CheckFreeEpisodeUseCase) this.checkFreeEpisodeUseCase.get();
      CheckPublicEpisodeUseCase checkPublicEpisodeUseCase = (CheckPublicEpisodeUseCase) this.checkPublicEpisodeUseCase.get();
      // Same pattern: the local is named for a check use case but holds a UserHolder, and the
      // null-check message below keeps that name.
      UserHolder checkPublicWaitForFreeEpisodeUseCase = (UserHolder) this.checkPublicWaitForFreeEpisodeUseCase.get();
      GetExcludedGenres getExcludedGenres = (GetExcludedGenres) this.getExcludedGenres.get();
      GetSubscription getSubscription = (GetSubscription) this.getSubscription.get();
      SetSubscription setSubscription = (SetSubscription) this.setSubscription.get();
      GetPickBanners getPickBanners = (GetPickBanners) this.getPickBanners.get();
      RemovePickBanner removePickBanner = (RemovePickBanner) this.removePickBanner.get();
      GetEpisodeInventoryGroup getEpisodeInventoryGroup = (GetEpisodeInventoryGroup) this.getEpisodeInventoryGroup.get();
      SetViewEpisode setViewEpisode = (SetViewEpisode) this.setViewEpisode.get();
      GetNullableComicFreeTimer getNullableComicFreeTimer = (GetNullableComicFreeTimer) this.getNullableComicFreeTimer.get();
      GetNullableUserFreeTimers getNullableUserFreeTimers = (GetNullableUserFreeTimers) this.getNullableUserFreeTimers.get();
      SetUserFreeTimer setUserFreeTimer = (SetUserFreeTimer) this.setUserFreeTimer.get();
      SetHomeCurationsLastViewedComicId setHomeCurationsLastViewedComicId = (SetHomeCurationsLastViewedComicId) this.setHomeCurationsLastViewedComicId.get();
      SetRecentsChanged setRecentsChanged = (SetRecentsChanged) this.setRecentsChanged.get();
      SetSubscriptionsChanged setSubscriptionsChanged = (SetSubscriptionsChanged) this.setSubscriptionsChanged.get();
      // Last resolution. If any earlier provider or cast throws, none of the later providers is
      // called and no factory is built.
      SetCollectionsChanged setCollectionsChanged = (SetCollectionsChanged) this.setCollectionsChanged.get();
      // fails fast if the module is null
      this.module.getClass();
      // Null checks run in the order the values were resolved and stop at the first failure. The
      // message carries the string argument, which for the first, second and fifth checks differs
      // from the local name: "preference", "appServer" and "appLocale".
      Intrinsics.checkNotNullParameter(preferences, "preference");
      Intrinsics.checkNotNullParameter(server, "appServer");
      Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(locale, "appLocale");
      Intrinsics.checkNotNullParameter(checkExpiredComicUseCase, "checkExpiredComicUseCase");
      Intrinsics.checkNotNullParameter(checkFirstWaitForFreeEpisodeUseCase, "checkFirstWaitForFreeEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkCollectedWaitForFreeEpisodeUseCase, "checkCollectedWaitForFreeEpisodeUseCase");
      // The message names checkWaitForFreeEpisodeUseCase even though the value is an
      // EpisodeRequestFactory.
      Intrinsics.checkNotNullParameter(checkWaitForFreeEpisodeUseCase, "checkWaitForFreeEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkNotForSaleComicUseCase, "checkNotForSaleComicUseCase");
      Intrinsics.checkNotNullParameter(getUserBalanceForContent, "getUserBalanceForContent");
      Intrinsics.checkNotNullParameter(checkBalanceUseCase, "checkBalanceUseCase");
      Intrinsics.checkNotNullParameter(setPurchase, "setPurchase");
      Intrinsics.checkNotNullParameter(checkCollectedEpisodeUseCase, "checkCollectedEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkExpiredEpisodeUseCase, "checkExpiredEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkNotForSaleEpisodeUseCase, "checkNotForSaleEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkFreeEpisodeUseCase, "checkFreeEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkPublicEpisodeUseCase, "checkPublicEpisodeUseCase");
      Intrinsics.checkNotNullParameter(checkPublicWaitForFreeEpisodeUseCase, "checkPublicWaitForFreeEpisodeUseCase");
      Intrinsics.checkNotNullParameter(getExcludedGenres, "getExcludedGenres");
      Intrinsics.checkNotNullParameter(getSubscription, "getSubscription");
      Intrinsics.checkNotNullParameter(setSubscription, "setSubscription");
      Intrinsics.checkNotNullParameter(getPickBanners, "getPickBanners");
      Intrinsics.checkNotNullParameter(removePickBanner, "removePickBanner");
      Intrinsics.checkNotNullParameter(getEpisodeInventoryGroup, "getEpisodeInventoryGroup");
      Intrinsics.checkNotNullParameter(setViewEpisode, "setViewEpisode");
      Intrinsics.checkNotNullParameter(getNullableComicFreeTimer, "getNullableComicFreeTimer");
      Intrinsics.checkNotNullParameter(getNullableUserFreeTimers, "getNullableUserFreeTimers");
      Intrinsics.checkNotNullParameter(setUserFreeTimer, "setUserFreeTimer");
      Intrinsics.checkNotNullParameter(setHomeCurationsLastViewedComicId, "setHomeCurationsLastViewedComicId");
      Intrinsics.checkNotNullParameter(setRecentsChanged, "setRecentsChanged");
      Intrinsics.checkNotNullParameter(setSubscriptionsChanged, "setSubscriptionsChanged");
      // Last check; once it passes, every argument below is non-null.
      Intrinsics.checkNotNullParameter(setCollectionsChanged, "setCollectionsChanged");
      // Arguments follow the field and local order, 33 in all. The factory receives the resolved
      // values, not the providers, so whatever the providers return afterwards does not reach a
      // factory already built.
      return new EpisodeViewModelFactory(
              preferences,
              server,
              userViewModel,
              store,
              locale,
              checkExpiredComicUseCase,
              checkFirstWaitForFreeEpisodeUseCase,
              checkCollectedWaitForFreeEpisodeUseCase,
              checkWaitForFreeEpisodeUseCase,
              checkNotForSaleComicUseCase,
              getUserBalanceForContent,
              checkBalanceUseCase,
              setPurchase,
              checkCollectedEpisodeUseCase,
              checkExpiredEpisodeUseCase,
              checkNotForSaleEpisodeUseCase,
              checkFreeEpisodeUseCase,
              checkPublicEpisodeUseCase,
              checkPublicWaitForFreeEpisodeUseCase,
              getExcludedGenres,
              getSubscription,
              setSubscription,
              getPickBanners,
              removePickBanner,
              getEpisodeInventoryGroup,
              setViewEpisode,
              getNullableComicFreeTimer,
              getNullableUserFreeTimers,
              setUserFreeTimer,
              setHomeCurationsLastViewedComicId,
              setRecentsChanged,
              setSubscriptionsChanged,
              setCollectionsChanged);
   }
}
