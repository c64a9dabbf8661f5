/*
 * Holds thirty-three collaborators for the comic viewer and turns them into a ComicViewModelImpl
 * on request. The constructor only stores references. create accepts a requested class only if
 * ComicViewModel can be assigned to it, then forwards every field unchanged. Because each call
 * passes the same instances, every view model built by one factory shares these collaborators and
 * any state they keep. The factory itself never calls any collaborator.
 */
package app.comic.viewer;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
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

public final class EpisodeViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Android key-value storage; the factory never reads it and only forwards the reference.
     */
    public final SharedPreferences sharedPreferences;
    public final ServerEnvironment serverEnvironment;
    public final UserSessionRepository userSessionRepository;
    public final Store store;
    /**
     * Typed LocalePreferences; it is the fifth argument handed to ComicViewModelImpl.
     */
    public final LocalePreferences deviceIdUseCase;
    /**
     * The episode access checks from app.episode.access sit in this block, up to userHolder, mixed
     * with the balance and purchase use cases; the factory treats them all alike and forwards each
     * unchanged.
     */
    public final CheckExpiredComicUseCase checkExpiredComicUseCase;
    public final CheckFirstWaitForFreeEpisodeUseCase checkFirstWaitForFreeEpisodeUseCase;
    public final CheckCollectedWaitForFreeEpisodeUseCase checkCollectedWaitForFreeEpisodeUseCase;
    /**
     * Typed EpisodeRequestFactory; the ninth argument to ComicViewModelImpl.
     */
    public final EpisodeRequestFactory dislikeGoodEpisodeFactory;
    public final CheckNotForSaleComicUseCase checkNotForSaleComicUseCase;
    /**
     * ComicContentTypeAction calls getUserBalanceForContent on the view model's
     * userBalanceForContent, a field of this type, with the comic id and content type value.
     */
    public final GetUserBalanceForContent getUserBalanceForContent;
    public final CheckBalanceUseCase checkBalanceUseCase;
    /**
     * BulkPurchaseAction calls setPurchase on the view model's purchase field, also a SetPurchase,
     * with the summed coins and the episode ids.
     */
    public final SetPurchase setPurchase;
    public final CheckCollectedEpisodeUseCase checkCollectedEpisodeUseCase;
    public final CheckExpiredEpisodeUseCase checkExpiredEpisodeUseCase;
    public final CheckNotForSaleEpisodeUseCase checkNotForSaleEpisodeUseCase;
    public final CheckFreeEpisodeUseCase checkFreeEpisodeUseCase;
    public final CheckPublicEpisodeUseCase checkPublicEpisodeUseCase;
    public final UserHolder userHolder;
    /**
     * Typed GetExcludedGenres; forwarded as the twentieth argument.
     */
    public final GetExcludedGenres getGenres;
    public final GetSubscription getSubscription;
    /**
     * PickBannerSubscriber calls setSubscription on the view model's subscriptionUpdater, a
     * SetSubscription, passing the negation of the banner's subscribed flag.
     */
    public final SetSubscription setSubscription;
    /**
     * getPickBanners and removePickBanner are forwarded as arguments 23 and 24; the banner toggle
     * in PickBannerSubscriber goes through setSubscription instead.
     */
    public final GetPickBanners getPickBanners;
    public final RemovePickBanner removePickBanner;
    public final GetEpisodeInventoryGroup getEpisodeInventoryGroup;
    public final SetViewEpisode setViewEpisode;
    /**
     * The two timer lookups and setUserFreeTimer are forwarded together as arguments 27 to 29.
     */
    public final GetNullableComicFreeTimer getNullableComicFreeTimer;
    public final GetNullableUserFreeTimers getNullableUserFreeTimers;
    public final SetUserFreeTimer setUserFreeTimer;
    public final SetHomeCurationsLastViewedComicId setHomeCurationsLastViewedComicId;
    /**
     * setRecentsChanged, setSubscriptionsChanged and setCollectionsChanged close the argument list
     * as positions 31 to 33.
     */
    public final SetRecentsChanged setRecentsChanged;
    public final SetSubscriptionsChanged setSubscriptionsChanged;
    public final SetCollectionsChanged setCollectionsChanged;

    /**
     * Parameters, fields, assignments and the arguments in create all follow one order, which must
     * match the ComicViewModelImpl constructor positionally. Adding or reordering a dependency means
     * updating all four places in step. Several neighbours have distinct types, but nothing else
     * guards the order.
     */
    public EpisodeViewModelFactory(
            SharedPreferences sharedPreferences,
            ServerEnvironment serverEnvironment,
            UserSessionRepository userSessionRepository,
            Store store,
            LocalePreferences deviceIdUseCase,
            CheckExpiredComicUseCase checkExpiredComicUseCase,
            CheckFirstWaitForFreeEpisodeUseCase checkFirstWaitForFreeEpisodeUseCase,
            CheckCollectedWaitForFreeEpisodeUseCase checkCollectedWaitForFreeEpisodeUseCase,
            EpisodeRequestFactory dislikeGoodEpisodeFactory,
            CheckNotForSaleComicUseCase checkNotForSaleComicUseCase,
            GetUserBalanceForContent getUserBalanceForContent,
            CheckBalanceUseCase checkBalanceUseCase,
            SetPurchase setPurchase,
            CheckCollectedEpisodeUseCase checkCollectedEpisodeUseCase,
            CheckExpiredEpisodeUseCase checkExpiredEpisodeUseCase,
            CheckNotForSaleEpisodeUseCase checkNotForSaleEpisodeUseCase,
            CheckFreeEpisodeUseCase checkFreeEpisodeUseCase,
            CheckPublicEpisodeUseCase checkPublicEpisodeUseCase,
            UserHolder userHolder,
            GetExcludedGenres getGenres,
            GetSubscription getSubscription,
            SetSubscription setSubscription,
            GetPickBanners getPickBanners,
            RemovePickBanner removePickBanner,
            GetEpisodeInventoryGroup getEpisodeInventoryGroup,
            SetViewEpisode setViewEpisode,
            GetNullableComicFreeTimer getNullableComicFreeTimer,
            GetNullableUserFreeTimers getNullableUserFreeTimers,
            SetUserFreeTimer setUserFreeTimer,
            SetHomeCurationsLastViewedComicId setHomeCurationsLastViewedComicId,
            SetRecentsChanged setRecentsChanged,
            SetSubscriptionsChanged setSubscriptionsChanged,
            SetCollectionsChanged setCollectionsChanged) {
        // Only assigns. Nothing is called, copied or null-checked, so constructing the factory
        // runs no collaborator code and a null argument passes straight through to each view
        // model.
        this.sharedPreferences = sharedPreferences;
        this.serverEnvironment = serverEnvironment;
        this.userSessionRepository = userSessionRepository;
        this.store = store;
        this.deviceIdUseCase = deviceIdUseCase;
        this.checkExpiredComicUseCase = checkExpiredComicUseCase;
        this.checkFirstWaitForFreeEpisodeUseCase = checkFirstWaitForFreeEpisodeUseCase;
        this.checkCollectedWaitForFreeEpisodeUseCase = checkCollectedWaitForFreeEpisodeUseCase;
        this.dislikeGoodEpisodeFactory = dislikeGoodEpisodeFactory;
        this.checkNotForSaleComicUseCase = checkNotForSaleComicUseCase;
        this.getUserBalanceForContent = getUserBalanceForContent;
        this.checkBalanceUseCase = checkBalanceUseCase;
        this.setPurchase = setPurchase;
        this.checkCollectedEpisodeUseCase = checkCollectedEpisodeUseCase;
        this.checkExpiredEpisodeUseCase = checkExpiredEpisodeUseCase;
        this.checkNotForSaleEpisodeUseCase = checkNotForSaleEpisodeUseCase;
        this.checkFreeEpisodeUseCase = checkFreeEpisodeUseCase;
        this.checkPublicEpisodeUseCase = checkPublicEpisodeUseCase;
        this.userHolder = userHolder;
        this.getGenres = getGenres;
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

    /**
     * Returns a new ComicViewModelImpl on every call. Keeping it alive across configuration changes
     * is left to ViewModelProvider, which decides when to call this.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Checked before cls is used by the type test below.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The test reads from cls toward ComicViewModel. It passes when cls is ComicViewModel
        // itself or one of its supertypes, such as Object. It fails for any class that extends or
        // implements ComicViewModel, which then gets an IllegalStateException with no message.
        if (!cls.isAssignableFrom(ComicViewModel.class)) {
            throw new IllegalStateException();
        }
        // Thirty-three arguments, one per field; none is replaced, wrapped or defaulted here.
        return new ComicViewModelImpl(this.sharedPreferences, this.serverEnvironment, this.userSessionRepository, this.store, this.deviceIdUseCase, this.checkExpiredComicUseCase, this.checkFirstWaitForFreeEpisodeUseCase, this.checkCollectedWaitForFreeEpisodeUseCase, this.dislikeGoodEpisodeFactory, this.checkNotForSaleComicUseCase, this.getUserBalanceForContent, this.checkBalanceUseCase, this.setPurchase, this.checkCollectedEpisodeUseCase, this.checkExpiredEpisodeUseCase, this.checkNotForSaleEpisodeUseCase, this.checkFreeEpisodeUseCase, this.checkPublicEpisodeUseCase, this.userHolder, this.getGenres, this.getSubscription, this.setSubscription, this.getPickBanners, this.removePickBanner, this.getEpisodeInventoryGroup, this.setViewEpisode, this.getNullableComicFreeTimer, this.getNullableUserFreeTimers, this.setUserFreeTimer, this.setHomeCurationsLastViewedComicId, this.setRecentsChanged, this.setSubscriptionsChanged, this.setCollectionsChanged);
    }
}
