/*
 * Drives a comic viewer: coroutine tasks launched in the ViewModel scope load a comic and episode,
 * and the results feed many LiveData fields the screen observes. updateViewerState turns the
 * current ComicViewExtra and SharedPreferences into viewer type, music, pass and tooltip state,
 * then preloads uncached neighbour episodes. Episode moves go through navigateToEpisode, logEvent
 * and chooseDirection, which reuse the cached nextExtra or previousExtra via setCurrentExtra when
 * it matches and run a full load otherwise. selectEpisode and a two-second click throttle decide
 * when paging at an edge becomes an episode move. Most methods throw until an extra is current.
 */
package app.comic.viewer;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.Job;
import app.billing3.DispatchLambda;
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
import kotlin.NoWhenBranchMatchedException;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.support.RuntimeHelpers;
import kotlin.Pair;
import kotlin.Triple;
import app.viewer.EpisodePredicate;
import errorlivedata.ErrorLiveDataUtils;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.comics.model.Episode;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.ComicPropertyV2;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.api.common.model.episode.DisplayInfo;
import com.lorvarix.api.common.model.episode.Properties;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.comic.PickBanner;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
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

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Holds one viewer session: the current extra, its cached neighbours, the click throttle clock and
 * every LiveData the screen reads. Many getters return a field whose name differs from the
 * getter's, so check the return statement before wiring an observer.
 */
public final class ComicViewModelImpl extends ComicViewModel {
    /**
     * Wall-clock milliseconds of the last action throttleAction let through; it starts at zero, so
     * the first throttled action always runs.
     */
    public long lastActionTime;
    /**
     * Set by openViewer and forced true by logEvent; loadEpisode reads it to choose between
     * loading the given extra and reloading the current episode.
     */
    public boolean isSwitchingEpisode;
    /**
     * Cached extra for the episode after the current one; setCurrentExtra fills it when moving
     * backwards, and navigateToEpisode and logEvent reuse it instead of loading again.
     */
    public ComicViewExtra nextExtra;
    /**
     * Cached extra for the episode before the current one; setCurrentExtra fills it when the new
     * numeric alias is larger than the old one.
     */
    public ComicViewExtra previousExtra;
    /**
     * Extra of the episode on screen; null until setCurrentExtra runs, and getCurrentExtra throws
     * while it is null.
     */
    public ComicViewExtra currentComicViewExtra;
    /**
     * Reset to false by refreshComic and loadEpisode; isLoggedIn returns this value as is.
     */
    public boolean isRequesting;
    /**
     * Job of the running next-episode preload; chooseDirection and updateViewerState cancel it
     * before a move or a new preload.
     */
    public Job nextPreloadJob;
    /**
     * Same role as nextPreloadJob for the previous episode.
     */
    public Job previousPreloadJob;
    public final SharedPreferences preferences;
    public final ServerEnvironment server;
    public final UserSessionRepository userViewModel;
    public final Store store;
    public final LocalePreferences locale;
    public final CheckExpiredComicUseCase checkExpiredComic;
    public final CheckFirstWaitForFreeEpisodeUseCase checkFirstWaitForFreeEpisode;
    public final CheckCollectedWaitForFreeEpisodeUseCase checkCollectedWaitForFreeEpisode;
    public final EpisodeRequestFactory checkWaitForFreeEpisode;
    public final CheckNotForSaleComicUseCase checkNotForSaleComic;
    public final GetUserBalanceForContent userBalanceForContent;
    public final CheckBalanceUseCase checkBalance;
    public final SetPurchase purchase;
    public final CheckCollectedEpisodeUseCase checkCollectedEpisode;
    public final CheckExpiredEpisodeUseCase checkExpiredEpisode;
    public final CheckNotForSaleEpisodeUseCase checkNotForSaleEpisode;
    public final CheckFreeEpisodeUseCase checkFreeEpisode;
    public final CheckPublicEpisodeUseCase checkPublicEpisode;
    public final UserHolder checkPublicWaitForFreeEpisode;
    public final GetExcludedGenres excludedGenres;
    public final GetSubscription subscription;
    public final SetSubscription subscriptionUpdater;
    public final GetPickBanners pickBanners;
    public final RemovePickBanner pickBannerRemover;
    public final GetEpisodeInventoryGroup episodeInventoryGroup;
    public final SetViewEpisode viewEpisodeUpdater;
    public final GetNullableComicFreeTimer comicFreeTimer;
    public final GetNullableUserFreeTimers userFreeTimers;
    public final SetUserFreeTimer userFreeTimerUpdater;
    public final SetHomeCurationsLastViewedComicId curationsLastViewedUpdater;
    public final SetRecentsChanged recentsChanged;
    public final SetSubscriptionsChanged subscriptionsChanged;
    public final SetCollectionsChanged collectionsChanged;
    /**
     * Locale string passed to every comic load; starts as the country from LocalePreferences and
     * is replaced by openViewer.
     */
    public String currentLocale;
    /**
     * Receives PassOpened or PassDismissed from chooseDirection; getUnlockState returns it.
     */
    public final MutableLiveData navigationState;
    public final MutableLiveData navigationStateLive;
    public final MutableLiveData episodeChangeEvent;
    public final MutableLiveData episodeChangeEventLive;
    public final MutableLiveData nextEpisodeReady;
    public final MutableLiveData nextEpisodeReadyLive;
    public final MutableLiveData isLoadingState;
    public final MutableLiveData isLoadingStateLive;
    public final MutableLiveData coroutineStateSource;
    public final LiveData coroutineStateLive;
    public final MutableLiveData isAutoPlaying;
    public final MutableLiveData isAutoPlayingLive;
    public final MutableLiveData bgmState;
    public final MutableLiveData bgmPlaying;
    public final MutableLiveData bgmStateLive;
    public final MutableLiveData bgmPlayingLive;
    public final MutableLiveData crossViewSupportState;
    public final MutableLiveData viewerTypeState;
    public final MutableLiveData crossViewSupportStateLive;
    public final MutableLiveData viewerTypeStateLive;
    public final MutableLiveData isScrollViewerState;
    public final MutableLiveData isScrollViewerStateLive;
    public final MutableLiveData isPassedState;
    public final MutableLiveData isPassedStateLive;
    public final MutableLiveData tooltipVisibleState;
    public final MutableLiveData tooltipVisibleStateLive;
    public final MutableLiveData pageChangeRequest;
    public final MutableLiveData pageChangeRequestLive;
    /**
     * Holds a Triple whose first Boolean gates episode changes at page edges in selectEpisode and
     * setEpisodeItem; setEpisodeFlags and finishViewer rewrite it.
     */
    public final MutableLiveData pageControlState;
    public final MutableLiveData pageControlStateLive;
    /**
     * Episode ids that isPurchased reports as owned; logEvent replaces the set with a larger one
     * instead of adding in place.
     */
    public HashSet loadedEpisodeIds;
    /** Set once a comic has been loaded (ComicViewerCollector's comic kind). */
    public final MutableLiveData comicLoaded = new MutableLiveData();
    /** The pick banners that ComicViewerCollector's banner kind posts (the page control keeps pageControlState). */
    public final MutableLiveData pickBannersLive = new MutableLiveData();
    /**
     * Holds EpisodeData built from the viewer type and an extra; getViewerState and selectEpisode
     * read the extra back from here.
     */
    public final MutableLiveData viewerStateSource;
    public final MutableLiveData viewerStateSourceLive;
    public final MutableLiveData comicExtraSource;
    public final LiveData comicExtraFlow;
    public final LiveData comicExtraMapped;
    public final DispatchLambda loadJobHandler;
    public final MutableLiveData episodeSource;
    public final LiveData episodeMapped;
    public final LiveData episodeFlow;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateLive;
    public final MutableLiveData loadingSource;
    public final LiveData loadingFlow;
    public final LiveData loadingMapped;
    public final MutableLiveData eventSource;
    public final MutableStateFlow retryFlow;
    public final long throttleDelay;
    /**
     * Minimum gap in milliseconds between two actions that throttleAction lets through.
     */
    public final long clickThrottleInterval;
    public final MutableLiveData refreshSource;
    public final MutableLiveData refreshSourceLive;
    public final MutableLiveData bookmarkRequestState;
    public final MutableLiveData bookmarkRequestStateLive;
    public final MutableLiveData pageEventSource;
    public final LiveData pageEventMapped;
    public final LiveData pageEventFlow;
    /**
     * Combines the error states of the five sources passed in the constructor; getSessionState
     * exposes it.
     */
    public final MediatorLiveData mergedState;

    public ComicViewModelImpl(SharedPreferences preferences, ServerEnvironment server, UserSessionRepository userViewModel,
            Store store, LocalePreferences locale, CheckExpiredComicUseCase checkExpiredComicUseCase,
            CheckFirstWaitForFreeEpisodeUseCase checkFirstWaitForFreeEpisodeUseCase,
            CheckCollectedWaitForFreeEpisodeUseCase checkCollectedWaitForFreeEpisodeUseCase,
            EpisodeRequestFactory checkWaitForFreeEpisodeUseCase,
            CheckNotForSaleComicUseCase checkNotForSaleComicUseCase,
            GetUserBalanceForContent getUserBalanceForContent, CheckBalanceUseCase checkBalanceUseCase,
            SetPurchase setPurchase, CheckCollectedEpisodeUseCase checkCollectedEpisodeUseCase,
            CheckExpiredEpisodeUseCase checkExpiredEpisodeUseCase,
            CheckNotForSaleEpisodeUseCase checkNotForSaleEpisodeUseCase,
            CheckFreeEpisodeUseCase checkFreeEpisodeUseCase, CheckPublicEpisodeUseCase checkPublicEpisodeUseCase,
            UserHolder checkPublicWaitForFreeEpisodeUseCase, GetExcludedGenres getExcludedGenres,
            GetSubscription getSubscription, SetSubscription setSubscription, GetPickBanners getPickBanners,
            RemovePickBanner removePickBanner, GetEpisodeInventoryGroup getEpisodeInventoryGroup,
            SetViewEpisode setViewEpisode, GetNullableComicFreeTimer getNullableComicFreeTimer,
            GetNullableUserFreeTimers getNullableUserFreeTimers, SetUserFreeTimer setUserFreeTimer,
            SetHomeCurationsLastViewedComicId setHomeCurationsLastViewedComicId,
            SetRecentsChanged setRecentsChanged, SetSubscriptionsChanged setSubscriptionsChanged,
            SetCollectionsChanged setCollectionsChanged) {
        super();
        this.preferences = preferences;
        this.server = server;
        this.userViewModel = userViewModel;
        this.store = store;
        this.locale = locale;
        this.checkExpiredComic = checkExpiredComicUseCase;
        this.checkFirstWaitForFreeEpisode = checkFirstWaitForFreeEpisodeUseCase;
        this.checkCollectedWaitForFreeEpisode = checkCollectedWaitForFreeEpisodeUseCase;
        this.checkWaitForFreeEpisode = checkWaitForFreeEpisodeUseCase;
        this.checkNotForSaleComic = checkNotForSaleComicUseCase;
        this.userBalanceForContent = getUserBalanceForContent;
        this.checkBalance = checkBalanceUseCase;
        this.purchase = setPurchase;
        this.checkCollectedEpisode = checkCollectedEpisodeUseCase;
        this.checkExpiredEpisode = checkExpiredEpisodeUseCase;
        this.checkNotForSaleEpisode = checkNotForSaleEpisodeUseCase;
        this.checkFreeEpisode = checkFreeEpisodeUseCase;
        this.checkPublicEpisode = checkPublicEpisodeUseCase;
        this.checkPublicWaitForFreeEpisode = checkPublicWaitForFreeEpisodeUseCase;
        this.excludedGenres = getExcludedGenres;
        this.subscription = getSubscription;
        this.subscriptionUpdater = setSubscription;
        this.pickBanners = getPickBanners;
        this.pickBannerRemover = removePickBanner;
        this.episodeInventoryGroup = getEpisodeInventoryGroup;
        this.viewEpisodeUpdater = setViewEpisode;
        this.comicFreeTimer = getNullableComicFreeTimer;
        this.userFreeTimers = getNullableUserFreeTimers;
        this.userFreeTimerUpdater = setUserFreeTimer;
        this.curationsLastViewedUpdater = setHomeCurationsLastViewedComicId;
        this.recentsChanged = setRecentsChanged;
        this.subscriptionsChanged = setSubscriptionsChanged;
        this.collectionsChanged = setCollectionsChanged;
        // Only the country part of the locale preferences becomes the initial locale string.
        this.currentLocale = locale.getCountry();
        this.navigationState = new MutableLiveData<>();
        // Each Live field is assigned the same object as its source, not a read-only view, so
        // writes through either name reach the same observers.
        this.navigationStateLive = this.navigationState;
        this.episodeChangeEvent = new MutableLiveData<>();
        this.episodeChangeEventLive = this.episodeChangeEvent;
        this.nextEpisodeReady = new MutableLiveData<>();
        this.nextEpisodeReadyLive = this.nextEpisodeReady;
        this.isLoadingState = new MutableLiveData<>(Boolean.FALSE);
        this.isLoadingStateLive = this.isLoadingState;
        this.coroutineStateSource = new MutableLiveData<>();
        // coroutineStateLive is derived from coroutineStateSource through switchToErrors; the
        // other switchToErrors fields below follow the same pattern.
        this.coroutineStateLive = ErrorLiveDataUtils.switchToErrors(this.coroutineStateSource);
        this.isAutoPlaying = new MutableLiveData<>(Boolean.FALSE);
        this.isAutoPlayingLive = this.isAutoPlaying;
        this.bgmState = new MutableLiveData<>();
        this.bgmPlaying = new MutableLiveData<>();
        this.bgmStateLive = this.bgmState;
        this.bgmPlayingLive = this.bgmPlaying;
        this.crossViewSupportState = new MutableLiveData<>();
        this.viewerTypeState = new MutableLiveData<>();
        this.crossViewSupportStateLive = this.crossViewSupportState;
        this.viewerTypeStateLive = this.viewerTypeState;
        this.isScrollViewerState = new MutableLiveData<>(Boolean.FALSE);
        this.isScrollViewerStateLive = this.isScrollViewerState;
        this.isPassedState = new MutableLiveData<>(Boolean.FALSE);
        this.isPassedStateLive = this.isPassedState;
        this.tooltipVisibleState = new MutableLiveData<>(Boolean.FALSE);
        this.tooltipVisibleStateLive = this.tooltipVisibleState;
        this.pageChangeRequest = new MutableLiveData<>();
        this.pageChangeRequestLive = this.pageChangeRequest;
        this.pageControlState = new MutableLiveData<>();
        this.pageControlStateLive = this.pageControlState;
        this.loadedEpisodeIds = new HashSet<>();
        this.viewerStateSource = new MutableLiveData<>();
        this.viewerStateSourceLive = this.viewerStateSource;
        this.comicExtraSource = new MutableLiveData<>();
        this.comicExtraFlow = ErrorLiveDataUtils.switchToErrors(this.comicExtraSource);
        // Transformations.map computes only while the result has an active observer, so reading
        // comicExtraMapped, episodeMapped or loadingMapped with getValue can give null when
        // nothing observes them.
        this.comicExtraMapped = Transformations.map(this.comicExtraSource, EpisodePredicate.IS_START_2);
        this.loadJobHandler = new DispatchLambda(this, 4);
        this.episodeSource = new MutableLiveData<>();
        this.episodeMapped = Transformations.map(this.episodeSource, EpisodePredicate.IS_START_3);
        this.episodeFlow = ErrorLiveDataUtils.switchToErrors(this.episodeSource);
        this.errorState = new MutableLiveData<>();
        this.errorStateLive = this.errorState;
        this.loadingSource = new MutableLiveData<>();
        this.loadingFlow = ErrorLiveDataUtils.switchToErrors(this.loadingSource);
        this.loadingMapped = Transformations.map(this.loadingSource, EpisodePredicate.IS_START_4);
        this.eventSource = new MutableLiveData<>();
        this.retryFlow = StateFlowKt.MutableStateFlow(null);
        this.throttleDelay = 200L;
        // RetryCollector starts here in the ViewModel scope, so it lives as long as the ViewModel
        // and is cancelled when that scope is cleared; throttleDelay is assigned just before the
        // launch.
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new RetryCollector(this, null), 3);
        this.clickThrottleInterval = 2000L;
        this.refreshSource = new MutableLiveData<>();
        this.refreshSourceLive = this.refreshSource;
        this.bookmarkRequestState = new MutableLiveData<>(Boolean.FALSE);
        this.bookmarkRequestStateLive = this.bookmarkRequestState;
        this.pageEventSource = new MutableLiveData<>();
        this.pageEventMapped = Transformations.map(this.pageEventSource, EpisodePredicate.IS_START_5);
        this.pageEventFlow = ErrorLiveDataUtils.switchToErrors(this.pageEventSource);
        this.mergedState = ErrorLiveDataUtils.mergeErrorSources(this.comicExtraSource, this.episodeSource,
                this.loadingSource, this.pageEventSource, this.coroutineStateSource);
    }

    /**
     * Switches to the episode with the given alias: a cached neighbour in the matching direction
     * is reused through logEvent with its own id and alias and no id list, otherwise a full load
     * runs. Mask 104 sets bits 0x08, 0x20 and 0x40, so freeOnly becomes false, the extra null and
     * forceReload false, while isLoggedIn fills the purchase argument and ViewerResultHandler gets
     * the result.
     */
    public static final void navigateToEpisode(ComicViewModelImpl viewModel, String comicAlias, String episodeAlias,
            Direction direction, boolean isLoggedIn) {
        ComicViewExtra nextExtra = viewModel.nextExtra;
        // Alias and direction must both match; a Next request whose alias matches only
        // previousExtra still falls through to a full load.
        if (nextExtra != null && RuntimeHelpers.areEqual(nextExtra.getEpisodeAlias(), episodeAlias)
                && direction == Direction.Next) {
            ComicViewExtra nextExtra2 = viewModel.nextExtra;
            String episodeId = nextExtra2.getEpisodeId();
            ComicViewExtra nextExtra3 = viewModel.nextExtra;
            viewModel.logEvent(comicAlias, episodeId, nextExtra3.getEpisodeAlias(), null);
        } else {
            ComicViewExtra previousExtra = viewModel.previousExtra;
            if (previousExtra != null && RuntimeHelpers.areEqual(previousExtra.getEpisodeAlias(), episodeAlias)
                    && direction == Direction.Previous) {
                ComicViewExtra previousExtra2 = viewModel.previousExtra;
                String episodeId = previousExtra2.getEpisodeId();
                ComicViewExtra previousExtra3 = viewModel.previousExtra;
                viewModel.logEvent(comicAlias, episodeId, previousExtra3.getEpisodeAlias(), null);
            } else {
                loadComic$default(viewModel, viewModel.currentLocale, comicAlias, episodeAlias, false, isLoggedIn,
                        null, false, new ViewerResultHandler(0, direction, viewModel), 104);
            }
        }
    }

    /**
     * Loads again for the current extra, captured before the launch, then publishes viewer state
     * from the same extra; getCurrentExtra throws if nothing is current.
     */
    public static final void refreshComic(ComicViewModelImpl viewModel) {
        ComicViewExtra currentExtra = viewModel.getCurrentExtra();
        viewModel.isRequesting = false;
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new ComicExtraLoader(viewModel, currentExtra, null), 3);
        // Runs right after the launch, without waiting for ComicExtraLoader, so the screen gets
        // state built from the extra already held.
        viewModel.updateViewerState();
    }

    /**
     * During an episode switch the given extra is loaded the way refreshComic loads the current
     * one; otherwise EpisodeLoader2 runs for the current extra and its episode.
     */
    public static final void loadEpisode(ComicViewModelImpl viewModel, ComicViewExtra extra) {
        if (viewModel.isSwitchingEpisode) {
            viewModel.isRequesting = false;
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new ComicExtraLoader(viewModel, extra, null), 3);
            viewModel.updateViewerState();
        } else {
            ComicViewExtra currentExtra = viewModel.getCurrentExtra();
            Episode currentEpisode = viewModel.getCurrentExtra().getEpisode();
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new EpisodeLoader2(viewModel, currentExtra, currentEpisode), 3);
        }
    }

    /**
     * Launches EpisodeLoadFlow with the extra, episode and bookmark flag and returns without
     * waiting for it.
     */
    public static final void startEpisodeCheck(ComicViewModelImpl viewModel, ComicViewExtra extra, BaseEpisode episode,
            boolean loadBookmark) {
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new EpisodeLoadFlow(viewModel, extra, episode, loadBookmark), 3);
    }

    // Each bit of defaults replaces the matching argument with its default value.
    public static void loadComic$default(ComicViewModelImpl viewModel, String locale, String comicAlias,
            String episodeAlias, boolean isFreeOnly, boolean isPurchase, ComicViewExtra extra, boolean forceReload,
            Function3 onResult, int defaults) {
        // Example: defaults 184 is 0x80 + 0x20 + 0x10 + 0x08, so freeOnly and purchase become
        // false and the extra and callback null, while forceReload keeps the caller's value. Bits
        // 1, 2 and 4 are not tested here.
        boolean freeOnly = (defaults & 8) != 0 ? false : isFreeOnly;
        boolean purchase = (defaults & 0x10) != 0 ? false : isPurchase;
        ComicViewExtra comicViewExtra = (defaults & 0x20) != 0 ? null : extra;
        boolean reload = (defaults & 0x40) != 0 ? false : forceReload;
        Function3 callback = (defaults & 0x80) != 0 ? null : onResult;
        // The load runs in ComicViewLoader; this method returns before it finishes, so callers get
        // results only through the callback.
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new ComicViewLoader(comicViewExtra, viewModel, locale, comicAlias, episodeAlias, freeOnly, purchase,
                        reload, callback, null), 3);
    }

    /**
     * Bit 1 of defaults forces refresh to false; logEvent passes 3, so its detail loads never
     * refresh. The comic alias comes from the current extra, which must be set.
     */
    public static void loadComicDetails$default(ComicViewModelImpl viewModel, boolean refresh, int defaults) {
        boolean refreshDetails = (defaults & 1) != 0 ? false : refresh;
        String alias = viewModel.getCurrentExtra().getComic().getAlias();
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new FreeTimerLoader(viewModel, alias, refreshDetails, null, null), 3);
    }

    // Runs the poster at most once per click interval; otherwise runs the fallback, if any.
    public static final void throttleAction(ComicViewModelImpl viewModel, StatePoster poster, Function0 fallback) {
        // Example: with lastActionTime 10000, a call at 11500 is 1500 ms later, under 2000, so
        // only the fallback runs; a call at 12100 runs the poster and sets lastActionTime to
        // 12100. A rejected call does not move the clock.
        if (System.currentTimeMillis() - viewModel.lastActionTime < viewModel.clickThrottleInterval) {
            if (fallback != null) {
                fallback.invoke();
            }
        } else {
            poster.invoke();
            viewModel.lastActionTime = System.currentTimeMillis();
        }
    }

    /**
     * Returns bookmarkRequestState itself, the flag setEpisodeItem sets to true and
     * refreshBookmark sets to false.
     */
    @Override
    public final MutableLiveData getEpisodeListState() {
        return bookmarkRequestStateLive;
    }

    /**
     * Returns episodeChangeEvent, where updateViewerState posts ReadyState when the pass flag
     * turns on.
     */
    @Override
    public final MutableLiveData getBannerState() {
        return episodeChangeEventLive;
    }

    /**
     * Order matters: a missing comic or episode gives DISABLE, an id in loadedEpisodeIds gives
     * ENABLE before any expiry check, then an expired comic, an expired episode, or an episode
     * open to neither the public nor members at the current time gives LOCK; everything else gives
     * ENABLE.
     */
    @Override
    public final LockState loadViewerData(Comic comic, BaseEpisode episode) {
        if (comic == null) {
            return LockState.DISABLE;
        }
        if (episode == null) {
            return LockState.DISABLE;
        }
        // An owned episode stays enabled even when the comic or episode is expired.
        if (this.isPurchased(episode.getId())) {
            return LockState.ENABLE;
        }
        final ComicPropertyV2 property = comic.getProperty();
        boolean expired = false;
        // A null property or properties object counts as not expired.
        if (property != null) {
            expired = property.isExpired();
        }
        if (expired) {
            return LockState.LOCK;
        }
        final Properties properties = episode.getProperties();
        boolean expired2 = false;
        if (properties != null) {
            expired2 = properties.isExpired();
        }
        if (expired2) {
            return LockState.LOCK;
        }
        // Member opening is checked only when public opening fails; either one is enough to enable
        // the episode.
        boolean forPublic = episode.isOpenedForPublic(System.currentTimeMillis());
        if (!forPublic) {
            boolean forMember = episode.isOpenedForMember(System.currentTimeMillis());
            if (!forMember) {
                return LockState.LOCK;
            }
        }
        return LockState.ENABLE;
    }

    /**
     * Returns pageChangeRequest, which reloadComic sets to true.
     */
    @Override
    public final MutableLiveData getPurchaseState() {
        return pageChangeRequestLive;
    }

    @Override
    public final MutableLiveData getUnlockState() {
        return navigationStateLive;
    }

    /**
     * Returns the switchToErrors view of pageEventSource, the state applyBanner and unapplyBanner
     * check before launching.
     */
    @Override
    public final LiveData getRatingState() {
        return pageEventFlow;
    }

    @Override
    public final LiveData getTitleState() {
        return pageEventMapped;
    }

    @Override
    public final MutableLiveData getPickBannerState() {
        return pickBannersLive;
    }

    /**
     * Returns viewerTypeState, the Bookmark.Viewer chosen by updateViewerState and toggled by
     * getBookmarkViewer.
     */
    @Override
    public final MutableLiveData getBookmarkState() {
        return viewerTypeStateLive;
    }

    /**
     * Only hides the tooltip; nothing is reloaded.
     */
    @Override
    public final void refreshAll() {
        tooltipVisibleState.setValue(Boolean.FALSE);
    }

    /**
     * True only for ids added through logEvent's list; the set starts empty, so nothing counts as
     * owned before that.
     */
    @Override
    public final boolean isPurchased(String episodeId) {
        return this.loadedEpisodeIds.contains(episodeId);
    }

    /**
     * Returns bgmPlaying, the flag isEpisodeOpen toggles.
     */
    @Override
    public final MutableLiveData getCoinState() {
        return bgmPlayingLive;
    }

    /**
     * Returns isAutoPlaying, which starts false and is set false for client tokens in
     * updateViewerState.
     */
    @Override
    public final MutableLiveData getLoadingState() {
        return isAutoPlayingLive;
    }

    @Override
    public final LiveData getErrorState() {
        return coroutineStateLive;
    }

    /**
     * Returns bgmState, the pair of music support flag and music URI.
     */
    @Override
    public final MutableLiveData getDialogState() {
        return bgmStateLive;
    }

    @Override
    public final MutableLiveData getFreeState() {
        return isScrollViewerStateLive;
    }

    /**
     * Returns tooltipVisibleState, which updateViewerState shows once and refreshAll hides.
     */
    @Override
    public final MutableLiveData getPassState() {
        return tooltipVisibleStateLive;
    }

    /**
     * Returns isLoadingState, which starts false and is set by the expiry and token check in
     * updateViewerState.
     */
    @Override
    public final MutableLiveData getPassDialogState() {
        return isLoadingStateLive;
    }

    @Override
    public final MutableLiveData getNavigationState() {
        return crossViewSupportStateLive;
    }

    /**
     * Turns a page change at an episode edge into an episode move when the page control's first
     * flag is true. With left-to-right order the last page is the next edge and page 0 the
     * previous edge; other order swaps them. Example: 10 pages left-to-right, position 9 is the
     * next edge and position 0 the previous edge.
     */
    @Override
    public final void selectEpisode(int position) {
        // Without EpisodeData or an extra in it, the call does nothing.
        EpisodeData state = (EpisodeData) viewerStateSourceLive.getValue();
        if (state != null) {
            ComicViewExtra extra = state.comicViewExtra;
            if (extra != null) {
                boolean episodeDirectionIsLTR = extra.getEpisodeDirectionIsLTR();
                int noPreviousEpisode = 0;
                int atNextEdge;
                if (episodeDirectionIsLTR) {
                    // The count includes the notice page, so the last index is that count minus
                    // one.
                    if (position != extra.getEpisodePageContentCountWithNotice() - 1) {
                        atNextEdge = 0;
                    } else {
                        atNextEdge = 1;
                    }
                } else {
                    if (episodeDirectionIsLTR) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (position != 0) {
                        atNextEdge = 0;
                    } else {
                        atNextEdge = 1;
                    }
                }
                // A next-edge hit returns whenever the control flag is true, so the previous-edge
                // check below runs only when the flag is off or the position is not the next edge.
                if (atNextEdge != 0) {
                    Triple pageControl = (Triple) pageControlStateLive.getValue();
                    if (pageControl != null && ((Boolean) pageControl.getFirst()).booleanValue()) {
                        int noNextEpisode;
                        // getCurrentEpisode gives the next episode, so null means the current
                        // episode is the last one.
                        if (getCurrentEpisode() == null) {
                            noNextEpisode = 1;
                        } else {
                            noNextEpisode = 0;
                        }
                        if (noNextEpisode == 1) {
                            // With no next episode StatePoster kind 0 runs under the throttle,
                            // then setEpisodeItem is forced with index -1 so it may raise the
                            // bookmark request.
                            throttleAction(this, new StatePoster(this, 0), null);
                            setEpisodeItem(-1, true);
                            return;
                        }
                        if (noNextEpisode == 0) {
                            // A repeat within two seconds runs EpisodeNavigationAction kind 0
                            // instead of StatePoster kind 1.
                            throttleAction(this, new StatePoster(this, 1), new EpisodeNavigationAction(this, extra, 0));
                        }
                        return;
                    }
                }
                // Same edge test mirrored: page 0 for left-to-right, the last page otherwise. With
                // a single page, position 0 is both edges, and the next-edge branch above is
                // checked first.
                boolean episodeDirectionIsLTR1 = extra.getEpisodeDirectionIsLTR();
                int atPreviousEdge;
                if (episodeDirectionIsLTR1) {
                    if (position != 0) {
                        atPreviousEdge = 0;
                    } else {
                        atPreviousEdge = 1;
                    }
                } else {
                    if (episodeDirectionIsLTR1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (position != extra.getEpisodePageContentCountWithNotice() - 1) {
                        atPreviousEdge = 0;
                    } else {
                        atPreviousEdge = 1;
                    }
                }
                // No previous episode posts StatePoster kind 2; otherwise kind 3, with
                // EpisodeNavigationAction kind 1 as the fallback inside the throttle window.
                if (atPreviousEdge != 0) {
                    Triple pageControl = (Triple) pageControlStateLive.getValue();
                    if (pageControl != null && ((Boolean) pageControl.getFirst()).booleanValue()) {
                        if (getPreviousEpisode() == null) {
                            noPreviousEpisode = 1;
                        }
                        if (noPreviousEpisode == 1) {
                            throttleAction(this, new StatePoster(this, 2), null);
                        } else if (noPreviousEpisode == 0) {
                            throttleAction(this, new StatePoster(this, 3), new EpisodeNavigationAction(this, extra, 1));
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts an episode move unless loadingMapped or episodeMapped currently reads true. Both
     * preload jobs are cancelled before EpisodeMoveTask is launched with the chosen episode.
     */
    @Override
    public final void chooseDirection(ComicViewerNavigation navigation) {
        Object value = loadingMapped.getValue();
        Boolean trueValue = Boolean.TRUE;
        if (!RuntimeHelpers.areEqual(value, trueValue) && !RuntimeHelpers.areEqual(episodeMapped.getValue(), trueValue)) {
            // setValue is synchronous, unlike the postValue calls below, so the Start state is in
            // place before the move task is launched.
            loadingSource.setValue(CoroutineState.Start.INSTANCE);
            Job nextJob = this.nextPreloadJob;
            if (nextJob != null) {
                nextJob.cancel(null);
            }
            Job previousJob = this.previousPreloadJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // Ordinal 0 uses getCurrentEpisode, which returns the next episode, and ordinal 1 the
            // previous episode; any other ordinal throws.
            int direction = navigation.direction.ordinal();
            MutableLiveData data = navigationState;
            BaseEpisode episode;
            switch (direction) {
                case 0:
                    data.postValue(PassOpened.INSTANCE);
                    episode = getCurrentEpisode();
                    break;
                case 1:
                    data.postValue(PassDismissed.INSTANCE);
                    episode = getPreviousEpisode();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // With no episode in that direction, Success is set so the Start state set above does
            // not remain.
            if (episode == null) {
                loadingSource.setValue(CoroutineState.Success.INSTANCE);
                return;
            }
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new EpisodeMoveTask(episode, navigation, this, null), 3);
        }
    }

    @Override
    public void reloadComic() {
        this.pageChangeRequest.postValue(Boolean.TRUE);
    }

    /**
     * Clears the bookmark request flag that setEpisodeItem raises.
     */
    @Override
    public void refreshBookmark() {
        this.bookmarkRequestState.postValue(Boolean.FALSE);
    }

    /**
     * When an extra is current, the arguments are ignored and the current comic and episode are
     * reloaded. Mask 184 keeps only forceReload from the caller, here true, so freeOnly and
     * purchase are false and there is no extra or callback.
     */
    @Override
    public final void requestOpenEpisode(String comicAlias, String episodeAlias) {
        if (this.currentComicViewExtra != null) {
            loadComic$default(this, currentLocale, getCurrentExtra().getComicAlias(),
                    getCurrentExtra().getEpisodeAlias(), false, false, null, true, null, 184);
        } else {
            loadComic$default(this, currentLocale, comicAlias, episodeAlias, false, false, null, true, null, 184);
        }
    }

    /**
     * Ignored while pageEventSource holds Start; otherwise PickBannerSubscriber runs with the
     * banner in the ViewModel scope.
     */
    @Override
    public final void applyBanner(PickBanner banner) {
        CoroutineState value = (CoroutineState) pageEventSource.getValue();
        if (value instanceof CoroutineState.Start) {
            return;
        }
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PickBannerSubscriber(this, banner, null), 3);
    }

    /**
     * The preference key is "lorvarix_pass-" plus the comic id, the same key updateViewerState
     * reads. This throws if no extra is current yet.
     */
    @Override
    public void setFullscreen(boolean enabled) {
        // The value is posted before the current extra is read, so with no current extra it is
        // still posted before the throw.
        this.isPassedState.postValue(enabled);
        String comicId = this.getCurrentExtra().getComicId().toString();
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putBoolean("lorvarix_pass-".concat(comicId), enabled).apply();
    }

    /**
     * The index goes to EpisodeIndexContinuation, which runs in the ViewModel scope after this
     * returns.
     */
    @Override
    public void setPageIndex(int index) {
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                new EpisodeIndexContinuation(index, this, null), 3);
    }

    /**
     * Replaces the page-control Triple with visible and animated as its second and third values
     * while keeping the first; with no previous value the first becomes the negation of visible.
     * Example: no state and visible true give (false, true, animated), so selectEpisode will not
     * change episodes.
     */
    @Override
    public final void setEpisodeFlags(boolean visible, boolean animated) {
        Triple value = (Triple) pageControlStateLive.getValue();
        pageControlState.setValue(new Triple(
                value != null ? ((Boolean) value.getFirst()).booleanValue() : !visible, visible, animated));
    }

    /**
     * Posts true to bookmarkRequestState when the page control is in the state matching the
     * viewer, the current episode has no next one, refreshSource holds a non-empty collection, and
     * either force is set or the index is near the end of the scroll content.
     */
    @Override
    public void setEpisodeItem(int index, boolean force) {
        Bookmark.Viewer viewer = (Bookmark.Viewer) viewerTypeStateLive.getValue();
        int viewerMapping;
        // A null viewer maps to -1, which takes the same branch as mapping 1.
        if (viewer == null) {
            viewerMapping = -1;
        } else {
            viewerMapping = ViewerSwitchMaps.$SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer[viewer
                    .ordinal()];
        }
        int controlHidden;
        // For mappings other than 2, controlHidden is 1 only when a Triple exists with a false
        // first value; mapping 2 inverts this and needs a true first value.
        if (viewerMapping != 1) {
            if (viewerMapping != 2) {
                Triple pageControl = (Triple) pageControlStateLive.getValue();
                if (pageControl == null || (Boolean) pageControl.getFirst()) {
                    controlHidden = 0;
                } else {
                    controlHidden = 1;
                }
            } else {
                Triple pageControl = (Triple) pageControlStateLive.getValue();
                if (pageControl == null || !(Boolean) pageControl.getFirst()) {
                    controlHidden = 0;
                } else {
                    controlHidden = 1;
                }
            }
        } else {
            Triple pageControl = (Triple) pageControlStateLive.getValue();
            if (pageControl == null || (Boolean) pageControl.getFirst()) {
                controlHidden = 0;
            } else {
                controlHidden = 1;
            }
        }
        // getCurrentExtra throws here if no extra is current, before the later null check is
        // reached.
        if (controlHidden != 0 && getCurrentExtra().getNextEpisode() == null) {
            Collection refreshItems = (Collection) refreshSourceLive.getValue();
            // Near the end means any index except -1 when there are fewer than 3 scroll items;
            // otherwise the index must be in the last two. Example: 10 scroll items accept indexes
            // 8 and 9, as they exceed 7.
            if (refreshItems != null && !refreshItems.isEmpty()
                    && (force || (currentComicViewExtra != null
                            && (getCurrentExtra().getEpisodeScrollContentCount() < 3 ? index != -1
                                    : index != -1 && index > getCurrentExtra().getEpisodeScrollContentCount() - 3)))) {
                this.bookmarkRequestState.postValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Toggles music playback: a true flag is posted false and false is returned; otherwise the
     * flag is posted true only when the first value of the bgmState pair is true. postValue
     * applies later on the main thread, so a second call made before then reads the old flag.
     */
    @Override
    public final boolean isEpisodeOpen() {
        MutableLiveData data = bgmPlaying;
        Object value = data.getValue();
        Boolean trueValue = Boolean.TRUE;
        if (RuntimeHelpers.areEqual(value, trueValue)) {
            data.postValue(Boolean.FALSE);
            return false;
        }
        Pair bgm = (Pair) bgmState.getValue();
        if (bgm != null && ((Boolean) bgm.getFirst()).booleanValue()) {
            data.postValue(trueValue);
            return true;
        }
        return false;
    }

    /**
     * Returns null while coroutineStateSource holds Start. Otherwise the flag is true only when
     * isAutoPlaying is exactly false, so a null value gives false; AutoPlayTask is launched with
     * that flag and the same value is returned.
     */
    @Override
    public final Boolean isBookmarked() {
        CoroutineState value = (CoroutineState) coroutineStateSource.getValue();
        if (value instanceof CoroutineState.Start) {
            return null;
        }
        boolean startPlaying = RuntimeHelpers.areEqual(isAutoPlayingLive.getValue(), Boolean.FALSE);
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                new AutoPlayTask(this, null, startPlaying), 3);
        return startPlaying;
    }

    /**
     * Guarded like applyBanner; PickBannerLambda receives the banner in the ViewModel scope.
     */
    @Override
    public final void unapplyBanner(PickBanner banner) {
        CoroutineState value = (CoroutineState) pageEventSource.getValue();
        if (value instanceof CoroutineState.Start) {
            return;
        }
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PickBannerLambda(this, banner, null), 3);
    }

    /**
     * Launches RefreshTask with its flag set to true and returns at once.
     */
    @Override
    public final void markAllRead() {
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshTask(this, null, true), 3);
    }

    /**
     * Toggles between Scroll and Page, treating no value as Scroll, so the first call gives Page.
     * The choice is posted, stored under the comic id string and returned; updateViewerState uses
     * a saved value only for cross-view comics with both page and scroll content.
     */
    @Override
    public final Bookmark.Viewer getBookmarkViewer() {
        Bookmark.Viewer value = (Bookmark.Viewer) this.viewerTypeStateLive.getValue();
        Bookmark.Viewer viewer = value == null ? Bookmark.Viewer.Scroll : value;
        Bookmark.Viewer nextViewer;
        switch (viewer) {
            case Scroll:
                nextViewer = Bookmark.Viewer.Page;
                break;
            case Page:
                nextViewer = Bookmark.Viewer.Scroll;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.viewerTypeState.postValue(nextViewer);
        this.viewerStateSource.postValue(new EpisodeData(nextViewer, this.getCurrentExtra(), false));
        // getCurrentExtra throws with no current extra, after the two posts above are already
        // queued.
        this.preferences.edit().putString(this.getCurrentExtra().getComicId().toString(), nextViewer.getValue())
                .apply();
        return nextViewer;
    }

    /**
     * Stores the locale and switching flag before loading, as loadEpisode and later loads read
     * them. Mask 208 defaults purchase, forceReload and the callback, and keeps isFreeOnly and the
     * given extra.
     */
    @Override
    public final void openViewer(String currentLocale, String comicAlias, String episodeAlias,
            boolean isSwitchingEpisode, boolean isFreeOnly, ComicViewExtra comicViewExtra) {
        this.currentLocale = currentLocale;
        this.isSwitchingEpisode = isSwitchingEpisode;
        loadComic$default(this, currentLocale, comicAlias, episodeAlias, isFreeOnly, false, comicViewExtra, false,
                null, 208);
    }

    /**
     * Swaps the page control: the first value is kept, the second becomes its negation and
     * animation is on. With no Triple yet nothing changes.
     */
    @Override
    public final void finishViewer() {
        Triple value = (Triple) pageControlStateLive.getValue();
        if (value != null) {
            boolean enabled = (Boolean) value.getFirst();
            pageControlState.setValue(new Triple(enabled, !enabled, Boolean.TRUE));
        }
    }

    /**
     * Marks an episode switch, adds any given ids to the owned set, then promotes a cached
     * neighbour whose id matches or loads the comic with ExtraCopyMapper as the callback.
     */
    @Override
    public final void logEvent(String comicAlias, String episodeId, String episodeAlias, List list) {
        this.isSwitchingEpisode = true;
        if (list != null) {
            HashSet loadedEpisodeIds = this.loadedEpisodeIds;
            Iterable iterable = (Iterable) list;
            // The ids are copied into a sized set and joined with the old set into a new one;
            // duplicates collapse, so repeated ids are harmless.
            HashSet hashSet = new HashSet<>(
                    RuntimeHelpers.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 12)));
            CollectionsKt.toCollection(iterable, hashSet);
            this.loadedEpisodeIds = (HashSet) SetsKt.plus((java.util.Set) loadedEpisodeIds, (Iterable) hashSet);
        }
        ComicViewExtra nextExtra = this.nextExtra;
        // Matching here is by episode id, while navigateToEpisode matches by alias.
        if (nextExtra != null && RuntimeHelpers.areEqual(nextExtra.getEpisodeId(), episodeId)) {
            ComicViewExtra nextExtra2 = this.nextExtra;
            setCurrentExtra(nextExtra2);
            // Mask 3 makes the detail load non-refreshing.
            loadComicDetails$default(this, false, 3);
        } else {
            ComicViewExtra previousExtra = this.previousExtra;
            if (previousExtra != null && RuntimeHelpers.areEqual(previousExtra.getEpisodeId(), episodeId)) {
                ComicViewExtra previousExtra2 = this.previousExtra;
                setCurrentExtra(previousExtra2);
                loadComicDetails$default(this, false, 3);
            } else {
                // Mask 120 keeps only the callback; freeOnly, purchase and forceReload become
                // false and the extra null.
                loadComic$default(this, this.currentLocale, comicAlias, episodeAlias, false, false, null, false,
                        new ExtraCopyMapper(this, 0), 120);
            }
        }
    }

    @Override
    public final MutableLiveData getLastReadState() {
        return viewerStateSourceLive;
    }

    @Override
    public final LiveData getCurrentEpisodeState() {
        return comicExtraFlow;
    }

    @Override
    public final LiveData getNextEpisodeState() {
        return comicExtraMapped;
    }

    @Override
    public final MutableLiveData getPrevEpisodeState() {
        return errorStateLive;
    }

    @Override
    public final LiveData getFreePassState() {
        return episodeFlow;
    }

    @Override
    public final LiveData getCoinBalanceState() {
        return episodeMapped;
    }

    /**
     * Returns the current extra or throws the uninitialized-property error; callers that can run
     * before the first load check currentComicViewExtra first.
     */
    public final ComicViewExtra getCurrentExtra() {
        final ComicViewExtra currentComicViewExtra = this.currentComicViewExtra;
        if (currentComicViewExtra == null) {
            RuntimeHelpers.throwUninitializedProperty("currentComicViewExtra");
            throw null;
        }
        return currentComicViewExtra;
    }

    @Override
    public final MutableLiveData getUserState() {
        return nextEpisodeReadyLive;
    }

    /**
     * Null when no extra is current, otherwise the current extra's pre-episode; unlike
     * getCurrentExtra it does not throw for a missing extra.
     */
    public final BaseEpisode getPreviousEpisode() {
        int hasCurrent;
        if (currentComicViewExtra != null) {
            hasCurrent = 1;
        } else {
            hasCurrent = 0;
        }
        BaseEpisode<DisplayInfo> preEpisode;
        if (hasCurrent == 1) {
            preEpisode = getCurrentExtra().getPreEpisode();
        } else {
            if (hasCurrent != 0) {
                throw new NoWhenBranchMatchedException();
            }
            preEpisode = null;
        }
        return preEpisode;
    }

    @Override
    public final LiveData getSessionState() {
        return mergedState;
    }

    /**
     * Returns the locale string held in currentLocale.
     */
    @Override
    public final String getComicId2() {
        return this.currentLocale;
    }

    /**
     * Publishes all viewer state derived from the current extra and preferences; it throws if no
     * extra is current, after the optional ComicListLoader check.
     */
    public final void updateViewerState() {
        ComicViewExtra current = this.currentComicViewExtra;
        UserSessionRepository userViewModel = this.userViewModel;
        // ComicListLoader is launched only when the current episode has no next one and the auth
        // token is a user token.
        if (current != null && this.getCurrentExtra().getNextEpisode() == null
                && userViewModel.getAuthToken().isUser()) {
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicListLoader(this, null), 3);
        }
        ComicViewExtra extra = getCurrentExtra();
        boolean expired = extra.getExpired();
        MutableLiveData loadingState = this.isLoadingState;
        // An expired extra clears isLoadingState; otherwise a CLIENT token sets it true and stops
        // auto play, and any other token type hands the decision to AccountStateTask.
        if (expired) {
            loadingState.postValue(Boolean.FALSE);
        } else if (!expired) {
            AuthToken.Type type = userViewModel.getAuthToken().getType();
            switch (type) {
                case CLIENT:
                    loadingState.postValue(Boolean.TRUE);
                    this.isAutoPlaying.postValue(Boolean.FALSE);
                    break;
                default:
                    RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                            new AccountStateTask(this, null), 3);
                    break;
            }
        }
        Boolean bgmSupported = extra.getBgmSupported();
        // The music URI is the CDN base URL with the episode's path appended as already-encoded
        // segments; with no path the pair carries null.
        Uri uri = extra.getEpisodeBgmUrl() != null
                ? Uri.parse(this.server.getCcdnUrl()).buildUpon().appendEncodedPath(extra.getEpisodeBgmUrl()).build()
                : null;
        this.bgmState.postValue(new Pair(bgmSupported, uri));
        this.bgmPlaying.postValue(Boolean.FALSE);
        this.crossViewSupportState.postValue(extra.getCrossViewSupport());
        boolean crossViewSupport = extra.getCrossViewSupport();
        MutableLiveData viewerTypeState = this.viewerTypeState;
        SharedPreferences preferences = this.preferences;
        // Without cross-view support the content decides: no page content means Scroll, else Page.
        // With support, a missing content type forces the other viewer and only then is the saved
        // choice used.
        if (!crossViewSupport) {
            if (extra.getEpisodePageContentCount() == 0) {
                viewerTypeState.setValue(Bookmark.Viewer.Scroll);
            } else {
                viewerTypeState.setValue(Bookmark.Viewer.Page);
            }
        } else {
            Bookmark.Viewer selectedViewer;
            if (extra.getEpisodePageContentCount() == 0) {
                selectedViewer = Bookmark.Viewer.Scroll;
            } else if (extra.getEpisodeScrollContentCount() == 0) {
                selectedViewer = Bookmark.Viewer.Page;
            } else {
                String string;
                // A failing read, such as a non-string value stored under that key, falls back to
                // Scroll, and so does a null result.
                try {
                    string = preferences.getString(extra.getComic().getId(), Bookmark.Viewer.Scroll.getValue());
                } catch (Throwable t) {
                    string = Bookmark.Viewer.Scroll.getValue();
                }
                Bookmark.Viewer.Companion companion = Bookmark.Viewer.Companion;
                if (string == null) {
                    string = Bookmark.Viewer.Scroll.getValue();
                }
                selectedViewer = companion.fromValue(string);
            }
            viewerTypeState.setValue(selectedViewer);
        }
        // viewerTypeState was set with setValue, so reading it back here already gives the viewer
        // chosen above.
        this.isScrollViewerState.setValue(
                !extra.getCrossViewSupport() && this.viewerTypeStateLive.getValue() == Bookmark.Viewer.Scroll);
        String comicId = extra.getComicId().toString();
        boolean passed;
        // The saved pass flag applies only without cross-view support; otherwise passed is false.
        if (preferences.getBoolean("lorvarix_pass-".concat(comicId), false) && !extra.getCrossViewSupport()) {
            passed = true;
        } else {
            passed = false;
        }
        MutableLiveData isPassedState = this.isPassedState;
        // ReadyState is posted only when passed turns true from another value, so later refreshes
        // with the flag unchanged do not repeat it.
        if (!RuntimeHelpers.areEqual(isPassedState.getValue(), passed) && passed) {
            this.episodeChangeEvent.postValue(ReadyState.INSTANCE);
        }
        isPassedState.setValue(passed);
        Object viewerType = this.viewerTypeStateLive.getValue();
        Bookmark.Viewer viewer = Bookmark.Viewer.Scroll;
        // The tooltip shows at most once per preferences store, because its flag is written false
        // as soon as it is shown.
        if (viewerType == viewer && !extra.getCrossViewSupport()
                && preferences.getBoolean("tooltip_lorvarix_pass", true)) {
            this.tooltipVisibleState.postValue(Boolean.TRUE);
            preferences.edit().putBoolean("tooltip_lorvarix_pass", false).apply();
        }
        // Publishing order: page control visible and animated, loading Success, then EpisodeData
        // with the viewer, defaulting to Scroll, and the flag true.
        setEpisodeFlags(true, true);
        this.loadingSource.postValue(CoroutineState.Success.INSTANCE);
        Bookmark.Viewer currentViewer = (Bookmark.Viewer) viewerTypeState.getValue();
        if (currentViewer != null) {
            viewer = currentViewer;
        }
        this.viewerStateSource.postValue(new EpisodeData(viewer, getCurrentExtra(), true));
        // Preload the neighbouring episodes that are not cached yet.
        if (this.getCurrentEpisode() != null && this.nextExtra == null) {
            // Runs only when a next episode exists and nextExtra is empty; ExcludedGenresLoader
            // gets the comic alias and the next episode's alias.
            final String comicAlias = this.getCurrentExtra().getComicAlias();
            final BaseEpisode nextEpisode = this.getCurrentEpisode();
            final String alias = nextEpisode.getAlias();
            final Job nextPreloadJob = this.nextPreloadJob;
            if (nextPreloadJob != null) {
                nextPreloadJob.cancel(null);
            }
            this.nextPreloadJob = RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new ExcludedGenresLoader(this, comicAlias, alias, null), 3);
        }
        // Same for the previous episode, using ExcludedGenreLoader and previousPreloadJob.
        if (this.getPreviousEpisode() != null && this.previousExtra == null) {
            final String comicAlias2 = this.getCurrentExtra().getComicAlias();
            final BaseEpisode previousEpisode = this.getPreviousEpisode();
            final String alias2 = previousEpisode.getAlias();
            final Job previousPreloadJob = this.previousPreloadJob;
            if (previousPreloadJob != null) {
                previousPreloadJob.cancel(null);
            }
            this.previousPreloadJob = RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new ExcludedGenreLoader(this, comicAlias2, alias2, null), 3);
        }
    }

    @Override
    public final MutableLiveData getScrollState() {
        return isPassedStateLive;
    }

    /**
     * Keeps the old current extra as a neighbour by comparing numeric aliases: a larger new alias
     * makes the old one previousExtra, otherwise nextExtra, and the other cache is cleared.
     * Example: from alias 5 to 6 the old extra becomes previousExtra; from 6 to 5 it becomes
     * nextExtra. A non-numeric alias or no current extra makes the parse or getCurrentExtra throw,
     * and both caches are cleared.
     */
    public final void setCurrentExtra(ComicViewExtra extra) {
        try {
            if (Integer.parseInt(extra.getEpisodeAlias()) > Integer.parseInt(this.getCurrentExtra().getEpisodeAlias())) {
                this.previousExtra = this.getCurrentExtra();
                this.nextExtra = null;
            } else {
                this.nextExtra = this.getCurrentExtra();
                this.previousExtra = null;
            }
        } catch (Throwable unused) {
            this.previousExtra = null;
            this.nextExtra = null;
        }
        // The new extra is stored last, so the comparison above still reads the old one.
        this.currentComicViewExtra = extra;
    }

    @Override
    public final LiveData getReviewState() {
        return loadingFlow;
    }

    @Override
    public final LiveData getCommentState() {
        return loadingMapped;
    }

    /**
     * Returns the current extra's next episode, or null when no extra is current; selectEpisode,
     * chooseDirection and updateViewerState use it as the next episode.
     */
    @Override
    public final BaseEpisode getCurrentEpisode() {
        int hasCurrent;
        if (currentComicViewExtra != null) {
            hasCurrent = 1;
        } else {
            hasCurrent = 0;
        }
        BaseEpisode<DisplayInfo> nextEpisode;
        if (hasCurrent == 1) {
            nextEpisode = getCurrentExtra().getNextEpisode();
        } else {
            if (hasCurrent != 0) {
                throw new NoWhenBranchMatchedException();
            }
            nextEpisode = null;
        }
        return nextEpisode;
    }

    /**
     * Computes the lock state of the next episode of the extra held in viewerStateSource, not of
     * currentComicViewExtra; with no EpisodeData both inputs are null and loadViewerData returns
     * DISABLE.
     */
    @Override
    public final LockState getViewerState() {
        MutableLiveData viewerStateSourceLive = this.viewerStateSourceLive;
        EpisodeData state = (EpisodeData) viewerStateSourceLive.getValue();
        BaseEpisode<DisplayInfo> episode = null;
        ComicViewExtra extra;
        Comic comic;
        if (state != null && (extra = state.comicViewExtra) != null) {
            comic = extra.getComic();
        } else {
            comic = null;
        }
        EpisodeData nextState = (EpisodeData) viewerStateSourceLive.getValue();
        if (nextState != null) {
            ComicViewExtra nextStateExtra = nextState.comicViewExtra;
            if (nextStateExtra != null) {
                episode = nextStateExtra.getNextEpisode();
            }
        }
        return loadViewerData(comic, episode);
    }

    /**
     * Returns isRequesting, which this class only sets to false.
     */
    @Override
    public final boolean isLoggedIn() {
        return isRequesting;
    }

    /**
     * Returns refreshSource, whose collection setEpisodeItem checks for emptiness.
     */
    @Override
    public final MutableLiveData getOptionState() {
        return refreshSourceLive;
    }

    /**
     * Returns eventSource itself; no separate Live field exists for it.
     */
    @Override
    public final MutableLiveData getSettingsState() {
        return eventSource;
    }
}
